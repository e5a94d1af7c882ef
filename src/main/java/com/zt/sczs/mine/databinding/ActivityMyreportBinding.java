/*
 * Binds the report list screen: a back area, a title, an apply text, a refreshable list and a
 * bindable isEmpty flag. Views are found by ViewDataBinding when inflate or bind is called, then
 * stored by the protected constructor. The flag lives in mIsEmpty; it is written through the
 * abstract setter and read by the getter. Because it is a Boolean object, its value is null until
 * first set, rather than false.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_myreport: the reports: title with the apply entry, a
 * refreshable list, or the empty state when isEmpty is true.
 */
public abstract class ActivityMyreportBinding extends ViewDataBinding {
  /**
   * Null until set; callers reading getIsEmpty must treat null separately from false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Hosts recycleview for pull-to-refresh; refresh callbacks are registered on this view, and
   * items go through recycleview.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Separate from tvTitle so each can get its own click listener and text.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the five views; the flag is not initialised here and stays null.
   */
  protected ActivityMyreportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout,
      TextView tvApply, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass that is instantiated; the getter reflects the value only once that
   * implementation stores it in mIsEmpty.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  /**
   * For example, calling getIsEmpty after setIsEmpty(true) on a binding whose implementation
   * stores the value returns true; before any call it returns null.
   */
  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityMyreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component forwarding; the flag still needs setting after inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityMyreportBinding>inflateInternal(inflater, R.layout.activity_myreport, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyreportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyreportBinding>inflateInternal(inflater, R.layout.activity_myreport, null, false, component);
  }

  public static ActivityMyreportBinding bind(@NonNull View view) {
    // Reuses an inflated tree of this layout; mIsEmpty starts null on the new binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyreportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_myreport for the cast to hold.
    return (ActivityMyreportBinding)bind(component, view, R.layout.activity_myreport);
  }
}
