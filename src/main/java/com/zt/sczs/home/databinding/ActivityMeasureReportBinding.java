/*
 * Abstract binding type for activity_measure_report. It declares no view fields and offers static
 * factories that either inflate the layout or bind a tree already inflated. Each overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one, which calls into ViewDataBinding.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of activity_measure_report that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityMeasureReportBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityMeasureReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMeasureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureReportBinding>inflateInternal(inflater, R.layout.activity_measure_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMeasureReportBinding>inflateInternal(inflater, R.layout.activity_measure_report, null, false, component);
  }

  public static ActivityMeasureReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree inflated from R.layout.activity_measure_report, casting
    // the base ViewDataBinding result to this type.
    return (ActivityMeasureReportBinding)bind(component, view, R.layout.activity_measure_report);
  }
}
