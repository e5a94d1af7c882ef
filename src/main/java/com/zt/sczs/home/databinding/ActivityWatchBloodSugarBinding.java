/*
 * Declares typed references to the views of the activity_watch_blood_sugar layout, plus static
 * factories that inflate that layout or bind an existing view of it. Every field is final and is
 * assigned once by the protected constructor, which a concrete subclass calls after mapping the
 * views. The overloads that take no component fall through to DataBindingUtil's default component,
 * so the deprecated overloads do the actual work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.suke.widget.SwitchButton;
import com.zt.sczs.home.R;

/**
 * Callers get an instance only through inflate or bind and then use its public view fields
 * directly; the layout declares no variables to set.
 */
public abstract class ActivityWatchBloodSugarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTipRange;

  @NonNull
  public final SwitchButton sbZwlp;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAvg;

  @NonNull
  public final TextView tvTimeMax;

  @NonNull
  public final TextView tvTimeMin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * must arrive in exactly this order, because the subclass passes them positionally from its
   * mapped array.
   */
  protected ActivityWatchBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, LineChart lineChart, RecyclerView recycleview,
      RelativeLayout rlTipRange, SwitchButton sbZwlp, RelativeLayout statusbarView, TextView tvAvg,
      TextView tvMax, TextView tvMin, TextView tvRange, TextView tvTime, TextView tvTimeAvg,
      TextView tvTimeMax, TextView tvTimeMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.recycleview = recycleview;
    this.rlTipRange = rlTipRange;
    this.sbZwlp = sbZwlp;
    this.statusbarView = statusbarView;
    this.tvAvg = tvAvg;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvRange = tvRange;
    this.tvTime = tvTime;
    this.tvTimeAvg = tvTimeAvg;
    this.tvTimeMax = tvTimeMax;
    this.tvTimeMin = tvTimeMin;
  }

  @NonNull
  public static ActivityWatchBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; when attachToRoot is
    // true the new view is added to root.
    return ViewDataBinding.<ActivityWatchBloodSugarBinding>inflateInternal(inflater, R.layout.activity_watch_blood_sugar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the hierarchy is created detached; the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityWatchBloodSugarBinding>inflateInternal(inflater, R.layout.activity_watch_blood_sugar, null, false, component);
  }

  public static ActivityWatchBloodSugarBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchBloodSugarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view; the result is
    // cast to this type.
    return (ActivityWatchBloodSugarBinding)bind(component, view, R.layout.activity_watch_blood_sugar);
  }
}
