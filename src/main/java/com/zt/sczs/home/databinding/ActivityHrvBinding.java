/*
 * Declares the binding type for the activity_hrv layout, whose one view field is the included
 * title bar binding. Every inflate overload ends in inflateInternal with R.layout.activity_hrv,
 * and bind attaches to a view already inflated from that layout. Overloads that take no component
 * use DataBindingUtil's default one.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_hrv that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ActivityHrvBinding extends ViewDataBinding {
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  protected ActivityHrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here. The field is final, so a subclass can supply the title bar binding only
    // through this constructor.
    this.include = include;
  }

  @NonNull
  public static ActivityHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload. If attachToRoot is
    // true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHrvBinding>inflateInternal(inflater, R.layout.activity_hrv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached from any
    // view.
    return ViewDataBinding.<ActivityHrvBinding>inflateInternal(inflater, R.layout.activity_hrv, null, false, component);
  }

  public static ActivityHrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHrvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_hrv. The layout id lets bind pick the
    // matching implementation.
    return (ActivityHrvBinding)bind(component, view, R.layout.activity_hrv);
  }
}
