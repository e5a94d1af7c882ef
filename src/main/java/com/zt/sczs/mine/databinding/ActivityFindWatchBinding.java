/*
 * Holds the find-watch screen's views: a multi-colour title bar binding, the RippleView, a start
 * text and a tip text. The binding is obtained through one of the inflate overloads or through
 * bind, and both routes finish in ViewDataBinding. ViewDataBinding builds the instance and passes
 * the views to the protected constructor. Any animation or state changes shown on these views are
 * driven from outside this class.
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

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.commonview.views.RippleView;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_find_watch: find the watch: the ripple animation, the state
 * text and the start button.
 */
public abstract class ActivityFindWatchBinding extends ViewDataBinding {
  /**
   * Nested binding of the shared multi-colour title bar; its views are reached through this
   * object.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  /**
   * Custom view held as its concrete type, so its own methods can be called without a cast.
   */
  @NonNull
  public final RippleView rippleview;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns the views once; the superclass first records the component, root and observed-field
   * count.
   */
  protected ActivityFindWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RippleView rippleview, TextView tvStart,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rippleview = rippleview;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component so the result matches the four-argument call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityFindWatchBinding>inflateInternal(inflater, R.layout.activity_find_watch, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFindWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; placing it is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit-component inflation with no parent and no attaching.
    return ViewDataBinding.<ActivityFindWatchBinding>inflateInternal(inflater, R.layout.activity_find_watch, null, false, component);
  }

  public static ActivityFindWatchBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_find_watch for the cast to hold.
    return (ActivityFindWatchBinding)bind(component, view, R.layout.activity_find_watch);
  }
}
