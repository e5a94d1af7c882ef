/*
 * Abstract type for activity_data_record: it holds the reachable views and the nullable isEmpty
 * value. The static inflate and bind methods load or attach that layout and return the concrete
 * subclass instance that the data-binding runtime makes for it. Overloads without a component
 * argument pass DataBindingUtil's default component. Only the subclass can assign the view fields,
 * because the constructor is protected and every field is final.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Views of activity_data_record that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityDataRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setIsEmpty is called. Null, true and false are three separate states to the
   * subclass, so null must not be read as false here.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * are given in alphabetical order of their field names, not in layout order.
   */
  protected ActivityDataRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llEnd, LinearLayout llStart, ProgressBar progress,
      RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout, TextView tvDelete,
      TextView tvEdit, TextView tvEnd, TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.progress = progress;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can both store the value and mark it for the next bindings pass.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_data_record into root, attaching it only when
    // attachToRoot is true, and builds the binding from the result.
    return ViewDataBinding.<ActivityDataRecordBinding>inflateInternal(inflater, R.layout.activity_data_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container; the caller adds the view itself.
    return ViewDataBinding.<ActivityDataRecordBinding>inflateInternal(inflater, R.layout.activity_data_record, null, false, component);
  }

  public static ActivityDataRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_data_record; the cast assumes the binding
    // found for it is this type.
    return (ActivityDataRecordBinding)bind(component, view, R.layout.activity_data_record);
  }
}
