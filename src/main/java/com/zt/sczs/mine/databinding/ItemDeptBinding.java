/*
 * Gives typed access to an organisation item: the TextView tvName and the DeptBean data variable
 * the layout reads. setData is abstract and implemented by the concrete subclass returned from
 * inflate or bind, and getData reads mData back. Inflation runs through
 * ViewDataBinding.inflateInternal with R.layout.item_dept, and binding runs through
 * ViewDataBinding.bind with the same id. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.DeptBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_dept: an organisation to choose (data.deptName).
 */
public abstract class ItemDeptBinding extends ViewDataBinding {
  /**
   * The bean behind this item; it may be null, as the setter accepts null.
   */
  @Bindable
  protected DeptBean mData;

  /**
   * Exposed alongside the data variable, so text can also be set on it directly.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Receives tvName from the concrete subclass and keeps it in a final field.
   */
  protected ItemDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable DeptBean data);

  @Nullable
  public DeptBean getData() {
    // Returns the bean as stored, without a copy.
    return mData;
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemDeptBinding>inflateInternal(inflater, R.layout.item_dept, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeptBinding>inflateInternal(inflater, R.layout.item_dept, null, false, component);
  }

  public static ItemDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dept for the cast to hold.
    return (ItemDeptBinding)bind(component, view, R.layout.item_dept);
  }
}
