/*
 * Gives typed, non-null access to 15 views of the fragment_main_bs layout: one LineChart and
 * fourteen TextViews. FragmentMainBsBindingImpl finds the views and passes them to the protected
 * constructor, which stores each in a final field. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then delegate to ViewDataBinding
 * with the fragment_main_bs layout id and return the binding for that layout.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

public abstract class FragmentMainBsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  /**
   * Fields sort by name character by character, which is why tv12 and tv24 come before tv4 and
   * tv48.
   */
  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv48;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBloodValue;

  @NonNull
  public final TextView tvEmitNumber;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSensorCode;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseDay;

  @NonNull
  public final TextView tvWelcome;

  /**
   * After lineChart come fourteen TextView parameters in a row. A swap among them compiles but
   * attaches text to the wrong field, so the caller's argument order must match this list exactly.
   */
  protected FragmentMainBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, TextView tv12, TextView tv24, TextView tv4, TextView tv48,
      TextView tvAll, TextView tvBloodValue, TextView tvEmitNumber, TextView tvMore,
      TextView tvRange, TextView tvSensorCode, TextView tvTodayTime, TextView tvUnit,
      TextView tvUseDay, TextView tvWelcome) {
    // The subclass passes 0, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.tv12 = tv12;
    this.tv24 = tv24;
    this.tv4 = tv4;
    this.tv48 = tv48;
    this.tvAll = tvAll;
    this.tvBloodValue = tvBloodValue;
    this.tvEmitNumber = tvEmitNumber;
    this.tvMore = tvMore;
    this.tvRange = tvRange;
    this.tvSensorCode = tvSensorCode;
    this.tvTodayTime = tvTodayTime;
    this.tvUnit = tvUnit;
    this.tvUseDay = tvUseDay;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static FragmentMainBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil holds, and is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentMainBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the root joins parent. Otherwise parent only provides layout
    // params for the root.
    return ViewDataBinding.<FragmentMainBsBinding>inflateInternal(inflater, R.layout.fragment_main_bs, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentMainBsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent on this path, so the root's layout params from XML wait until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentMainBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id passed here decides which binding class is created for the inflated tree.
    return ViewDataBinding.<FragmentMainBsBinding>inflateInternal(inflater, R.layout.fragment_main_bs, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMainBsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_main_bs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentMainBsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is cast to this abstract type; callers reach the concrete class only
    // through it.
    return (FragmentMainBsBinding)bind(bindingComponent, view, R.layout.fragment_main_bs);
  }
}
