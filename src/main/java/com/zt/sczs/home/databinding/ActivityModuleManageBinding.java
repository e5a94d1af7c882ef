/*
 * Abstract binding type for activity_module_manage. It exposes two RecyclerViews and a TextView as
 * public final fields, each assigned once in the constructor. Static factories inflate
 * R.layout.activity_module_manage or bind an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.home.R;

/**
 * Views of activity_module_manage that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityModuleManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewAdd;

  @NonNull
  public final RecyclerView recycleviewUnadd;

  @NonNull
  public final TextView tvComplete;

  /**
   * The three views must be passed in this order: recycleviewAdd, recycleviewUnadd, then
   * tvComplete.
   */
  protected ActivityModuleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewAdd, RecyclerView recycleviewUnadd, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewAdd = recycleviewAdd;
    this.recycleviewUnadd = recycleviewUnadd;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityModuleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModuleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModuleManageBinding>inflateInternal(inflater, R.layout.activity_module_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModuleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModuleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the root view.
    return ViewDataBinding.<ActivityModuleManageBinding>inflateInternal(inflater, R.layout.activity_module_manage, null, false, component);
  }

  public static ActivityModuleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModuleManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding built for R.layout.activity_module_manage to this type.
    return (ActivityModuleManageBinding)bind(component, view, R.layout.activity_module_manage);
  }
}
