/*
 * Gives typed access to the collected-doctors list: a RecyclerView inside a SmartRefreshLayout,
 * plus the isEmpty variable the layout reads. setIsEmpty is abstract and is implemented by the
 * concrete subclass that inflate and bind return, and getIsEmpty reads back the mIsEmpty field.
 * Inflation uses ViewDataBinding.inflateInternal with R.layout.fragment_doctor, and binding uses
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.mine.databinding;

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
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.fragment_doctor: the collected doctors: a refreshable list, or the
 * empty state when isEmpty is true.
 */
public abstract class FragmentDoctorBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsEmpty;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Wraps the list for pull refresh; this class sets no refresh or load-more listener on it.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  protected FragmentDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    // Returns the field as stored, which may be null since the setter accepts null; unboxing it to
    // boolean without a check would then throw a NullPointerException.
    return mIsEmpty;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentDoctorBinding>inflateInternal(inflater, R.layout.fragment_doctor, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorBinding>inflateInternal(inflater, R.layout.fragment_doctor, null, false, component);
  }

  public static FragmentDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_doctor for the cast to hold.
    return (FragmentDoctorBinding)bind(component, view, R.layout.fragment_doctor);
  }
}
