/*
 * Declares typed handles to the order list screen's views and its isEmpty variable, plus static
 * entry points that inflate or bind activity_myorder. Each overload without a component passes the
 * default component to its deprecated twin, which calls inflateInternal; the concrete binding
 * created there fills the final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_myorder: my orders: status tabs over a refreshable list, or
 * the empty state when isEmpty is true.
 */
public abstract class ActivityMyorderBinding extends ViewDataBinding {
  /**
   * The common title bar, held as its own binding rather than as a view.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * A nullable Boolean; the subclass treats null as false when it picks visibilities.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvWaitFh;

  @NonNull
  public final TextView tvWaitSh;

  /**
   * Only subclasses call this, passing views already cast from the mapped slots; _localFieldCount
   * is the number of observed fields the parent sets aside.
   */
  protected ActivityMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout,
      TextView tvAll, TextView tvComplete, TextView tvWaitFh, TextView tvWaitSh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvAll = tvAll;
    this.tvComplete = tvComplete;
    this.tvWaitFh = tvWaitFh;
    this.tvWaitSh = tvWaitSh;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    // Returns the stored value as given, so it can be null even after bindings have run.
    return mIsEmpty;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityMyorderBinding>inflateInternal(inflater, R.layout.activity_myorder, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityMyorderBinding>inflateInternal(inflater, R.layout.activity_myorder, null, false, component);
  }

  /**
   * Wraps an existing activity_myorder root instead of inflating a new tree.
   */
  public static ActivityMyorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_myorder for the cast to hold.
    return (ActivityMyorderBinding)bind(component, view, R.layout.activity_myorder);
  }
}
