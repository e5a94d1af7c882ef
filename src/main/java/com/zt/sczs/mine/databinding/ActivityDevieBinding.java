/*
 * Binds the device list screen: a title bar, two RecyclerViews and a refresh text. Creation goes
 * through inflate or bind, and each overload without a component passes DataBindingUtil's default
 * to its deprecated twin. ViewDataBinding then resolves the views and calls the protected
 * constructor. The two lists are separate widgets with no shared adapter. Filling either list, and
 * acting on tvRefresh, rests with the code that holds the binding.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_devie: the ECG devices: bound devices and the devices found
 * nearby, with a refresh.
 */
public abstract class ActivityDevieBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Needs its own adapter and layout manager before it can display rows; it shares none with
   * otherRecycle.
   */
  @NonNull
  public final RecyclerView myRecycle;

  /**
   * Independent of myRecycle; changes to one list's data do not reach the other.
   */
  @NonNull
  public final RecyclerView otherRecycle;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Stores the four views after the superclass has taken the component, root and observed-field
   * count.
   */
  protected ActivityDevieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView myRecycle, RecyclerView otherRecycle,
      TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.myRecycle = myRecycle;
    this.otherRecycle = otherRecycle;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ActivityDevieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component path for inflation into or alongside a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityDevieBinding>inflateInternal(inflater, R.layout.activity_devie, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the caller's component with a null parent and no attaching.
    return ViewDataBinding.<ActivityDevieBinding>inflateInternal(inflater, R.layout.activity_devie, null, false, component);
  }

  public static ActivityDevieBinding bind(@NonNull View view) {
    // Wraps an already-inflated root of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_devie for the cast to hold.
    return (ActivityDevieBinding)bind(component, view, R.layout.activity_devie);
  }
}
