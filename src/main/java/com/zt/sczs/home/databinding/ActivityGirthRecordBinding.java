/*
 * Holds typed references to the girth record screen's list, its refresh layout and its delete and
 * manage labels. It also holds one bindable Boolean named empty. Values go in through the abstract
 * setEmpty and are read back with getEmpty. The static factories inflate
 * R.layout.activity_girth_record or bind an existing view, returning the concrete subclass the
 * data binding runtime picks for this layout.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.home.R;

/**
 * Views of activity_girth_record that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityGirthRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  /**
   * Stays null until a value is stored, so getEmpty returns null on a fresh binding.
   */
  @Bindable
  protected Boolean mEmpty;

  /**
   * The base class keeps listener slots for _localFieldCount observable objects.
   */
  protected ActivityGirthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout, TextView tvDelete,
      TextView tvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
  }

  /**
   * Abstract, so storing the value in mEmpty is up to the subclass; getEmpty only reads that
   * field.
   */
  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  /**
   * root supplies layout params and receives the inflated view only when attachToRoot is true. The
   * component is the default from DataBindingUtil, which is null unless one was installed.
   */
  @NonNull
  public static ActivityGirthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGirthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGirthRecordBinding>inflateInternal(inflater, R.layout.activity_girth_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGirthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGirthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGirthRecordBinding>inflateInternal(inflater, R.layout.activity_girth_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static ActivityGirthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGirthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGirthRecordBinding)bind(component, view, R.layout.activity_girth_record);
  }
}
