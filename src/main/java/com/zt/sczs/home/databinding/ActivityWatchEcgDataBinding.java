/*
 * Holds typed references for the activity_watch_ecg_data layout: an included multi-colour title
 * bar binding, two ImageViews and a RecyclerView. The protected constructor stores each one once.
 * Static inflate and bind methods produce the concrete binding from the layout resource, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityWatchEcgDataBinding extends ViewDataBinding {
  /**
   * This field is a nested binding, not a View; the title bar's own views are reached through it.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ImageView start;

  /**
   * The argument order must match the positional call made by the subclass, which reads each value
   * from its mapped array.
   */
  protected ActivityWatchEcgDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, ImageView ivToggle, RecyclerView recycleview,
      ImageView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivToggle = ivToggle;
    this.recycleview = recycleview;
    this.start = start;
  }

  @NonNull
  public static ActivityWatchEcgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchEcgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and, when attachToRoot is true, adds the result
    // to root.
    return ViewDataBinding.<ActivityWatchEcgDataBinding>inflateInternal(inflater, R.layout.activity_watch_ecg_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchEcgDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchEcgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is inflated detached; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityWatchEcgDataBinding>inflateInternal(inflater, R.layout.activity_watch_ecg_data, null, false, component);
  }

  public static ActivityWatchEcgDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchEcgDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view hierarchy that already exists, identified by the layout id,
    // and casts the result to this type.
    return (ActivityWatchEcgDataBinding)bind(component, view, R.layout.activity_watch_ecg_data);
  }
}
