/*
 * Holds the views of activity_blood_sugar_list that code reaches, plus a bindable isEmpty flag,
 * and provides the inflate and bind entry points for that layout. The included title bar appears
 * as its own CommonTitlebarBinding rather than as a view. setIsEmpty is left to the subclass,
 * which stores the value and schedules the rebind that applies it, and getIsEmpty reads the stored
 * field back.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_blood_sugar_list that code reaches, as final non-null fields; the subclass
 * hands each one in once, in the constructor.
 */
public abstract class ActivityBloodSugarListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @Bindable
  protected Boolean mIsEmpty;

  protected ActivityBloodSugarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitlebarBinding include, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    // Returns the stored value, which is null while nothing has been assigned.
    return mIsEmpty;
  }

  @NonNull
  public static ActivityBloodSugarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarListBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodSugarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is given and nothing is attached.
    return ViewDataBinding.<ActivityBloodSugarListBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_list, null, false, component);
  }

  public static ActivityBloodSugarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under activity_blood_sugar_list and casts it to this
    // type.
    return (ActivityBloodSugarListBinding)bind(component, view, R.layout.activity_blood_sugar_list);
  }
}
