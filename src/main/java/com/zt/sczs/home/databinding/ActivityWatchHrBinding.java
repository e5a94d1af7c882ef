/*
 * Typed handle on the activity_watch_hr layout that exposes fifteen views: a switch, a line chart,
 * four RelativeLayouts and nine TextViews. The protected constructor stores each view it is given
 * in a final field. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_watch_hr, so the object returned is the subclass built for that layout.
 * Callers read the fields directly; the class has no variables or setters.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

/**
 * Views of activity_watch_hr that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityWatchHrBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView btnSwitch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout llHrDetail;

  @NonNull
  public final RelativeLayout rlHeartWaring;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrAvg;

  @NonNull
  public final TextView tvHrMax;

  @NonNull
  public final TextView tvHrMin;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAvg;

  @NonNull
  public final TextView tvTimeMax;

  @NonNull
  public final TextView tvTimeMin;

  /**
   * Parameters are positional and several share a type (four RelativeLayouts, nine TextViews). A
   * swapped argument therefore compiles but puts the wrong view in a field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityWatchHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView btnSwitch, RelativeLayout leftBack, LineChart lineChart, RelativeLayout llHrDetail,
      RelativeLayout rlHeartWaring, RelativeLayout statusbarView, TextView tvHr, TextView tvHrAvg,
      TextView tvHrMax, TextView tvHrMin, TextView tvSports, TextView tvTime, TextView tvTimeAvg,
      TextView tvTimeMax, TextView tvTimeMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.llHrDetail = llHrDetail;
    this.rlHeartWaring = rlHeartWaring;
    this.statusbarView = statusbarView;
    this.tvHr = tvHr;
    this.tvHrAvg = tvHrAvg;
    this.tvHrMax = tvHrMax;
    this.tvHrMin = tvHrMin;
    this.tvSports = tvSports;
    this.tvTime = tvTime;
    this.tvTimeAvg = tvTimeAvg;
    this.tvTimeMax = tvTimeMax;
    this.tvTimeMin = tvTimeMin;
  }

  @NonNull
  public static ActivityWatchHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil's default component. root supplies layout parameters and becomes
    // the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchHrBinding>inflateInternal(inflater, R.layout.activity_watch_hr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchHrBinding>inflateInternal(inflater, R.layout.activity_watch_hr, null, false, component);
  }

  public static ActivityWatchHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_watch_hr layout.
    return (ActivityWatchHrBinding)bind(component, view, R.layout.activity_watch_hr);
  }
}
