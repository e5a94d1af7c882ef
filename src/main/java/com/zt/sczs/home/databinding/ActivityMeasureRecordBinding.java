/*
 * Declares the binding type for the activity_measure_record layout: ten view fields resolved by
 * the subclass, plus one bindable Boolean, empty. The value is kept in mEmpty here, but only the
 * subclass's setEmpty writes it, so a write can also mark the binding dirty. getEmpty reads the
 * field back. The static inflate and bind overloads create or attach the binding for
 * R.layout.activity_measure_record, using DataBindingUtil's default component when none is given.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Views of activity_measure_record that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityMeasureRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDuibi;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggleTime;

  @Bindable
  protected Boolean mEmpty;

  /**
   * The ten views are matched by position in the order listed. Swapping two of the same type would
   * compile, and the two fields would hold each other's views.
   */
  protected ActivityMeasureRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivDuibi, LinearLayout llIcon, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout, TextView tvBottom, TextView tvCancel,
      TextView tvLeftDesc, TextView tvTitle, TextView tvToggleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDuibi = ivDuibi;
    this.llIcon = llIcon;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvLeftDesc = tvLeftDesc;
    this.tvTitle = tvTitle;
    this.tvToggleTime = tvToggleTime;
  }

  /**
   * Abstract so that the implementation can store the value, mark it dirty and ask for a rebind
   * together. A direct write to mEmpty marks nothing dirty.
   */
  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    // Can return null when no value has been set, so callers should not unbox it without a check.
    return mEmpty;
  }

  @NonNull
  public static ActivityMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureRecordBinding>inflateInternal(inflater, R.layout.activity_measure_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityMeasureRecordBinding>inflateInternal(inflater, R.layout.activity_measure_record, null, false, component);
  }

  public static ActivityMeasureRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_measure_record.
    return (ActivityMeasureRecordBinding)bind(component, view, R.layout.activity_measure_record);
  }
}
