/*
 * Gives typed access to the account cancellation screen's views, built in one of two ways. An
 * inflate overload parses the layout, or bind wraps a view tree that was already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands off to ViewDataBinding, which finds the views
 * and passes them to the protected constructor. After that, callers read the views from the public
 * final fields, and the class keeps no other state of its own.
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

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_cancellation: the account cancellation notice with cancel
 * and next buttons.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar; its own views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNext;

  /**
   * Runs only while a binding is being built. The superclass keeps the component, the root and the
   * count of observed local fields, and the three views are stored once and cannot be replaced.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, TextView tvExit, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvExit = tvExit;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not choose one; the result is the same as the
    // four-argument call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent. The caller must
    // place getRoot() itself, for example as the activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one, so no views are created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_cancellation for the cast to hold.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
