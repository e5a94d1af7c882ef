/*
 * Gives typed access to the reachable views of activity_weight: a FrameLayout, a LineChart, a
 * LinearLayout, a MagicProgressCircle, a SlidingTabLayout, a ViewPager and 23 TextViews. The
 * fields and the constructor parameters are sorted alphabetically by name, not by position in the
 * layout. As a result, ActivityWeightBindingImpl must hand its slots over in this same order.
 * Inflate overloads without a component add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.activity_weight. The bind overloads wrap a tree
 * that is already inflated.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.zt.sczs.home.R;

/**
 * Views of activity_weight that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ActivityWeightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMore;

  /**
   * Chart view from the MPAndroidChart library (com.github.mikephil.charting).
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCurScale;

  /**
   * Circular progress view from the com.liulishuo.magicprogresswidget library.
   */
  @NonNull
  public final MagicProgressCircle magicprogress;

  /**
   * Tab strip from the com.flyco.tablayout library.
   */
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiStatus;

  @NonNull
  public final TextView tvBodyWater;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  /**
   * ActivityWeightBindingImpl fills this from slot 1, which has no entry in its id table, and
   * clears the view's tag afterwards.
   */
  @NonNull
  public final TextView tvFatRateStatus;

  @NonNull
  public final TextView tvFatrate;

  @NonNull
  public final TextView tvHelp;

  /**
   * Filled from slot 2, which also has no id entry in ActivityWeightBindingImpl and has its tag
   * cleared there.
   */
  @NonNull
  public final TextView tvKgmStatus;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthIndex;

  @NonNull
  public final TextView tvMuscle;

  @NonNull
  public final TextView tvMuscleStatus;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWaterStatus;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekIndex;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameters are positional and most share the TextView type, so swapping two of them still
   * compiles but wires the wrong view into a field. _localFieldCount is 0 from
   * ActivityWeightBindingImpl, which observes nothing.
   */
  protected ActivityWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMore, LineChart lineChart, LinearLayout llCurScale,
      MagicProgressCircle magicprogress, SlidingTabLayout slidingTablayout, TextView tvBmi,
      TextView tvBmiStatus, TextView tvBodyWater, TextView tvDay, TextView tvDayIndex,
      TextView tvFatRateStatus, TextView tvFatrate, TextView tvHelp, TextView tvKgmStatus,
      TextView tvMeasure, TextView tvMonth, TextView tvMonthIndex, TextView tvMuscle,
      TextView tvMuscleStatus, TextView tvScore, TextView tvStatus, TextView tvTime,
      TextView tvTodayTime, TextView tvUnit, TextView tvWaterStatus, TextView tvWeek,
      TextView tvWeekIndex, TextView tvWeight, ViewPager vp) {
    // The base constructor must run before any field is assigned; Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMore = flMore;
    this.lineChart = lineChart;
    this.llCurScale = llCurScale;
    this.magicprogress = magicprogress;
    this.slidingTablayout = slidingTablayout;
    this.tvBmi = tvBmi;
    this.tvBmiStatus = tvBmiStatus;
    this.tvBodyWater = tvBodyWater;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvFatRateStatus = tvFatRateStatus;
    this.tvFatrate = tvFatrate;
    this.tvHelp = tvHelp;
    this.tvKgmStatus = tvKgmStatus;
    this.tvMeasure = tvMeasure;
    this.tvMonth = tvMonth;
    this.tvMonthIndex = tvMonthIndex;
    this.tvMuscle = tvMuscle;
    this.tvMuscleStatus = tvMuscleStatus;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
    this.tvUnit = tvUnit;
    this.tvWaterStatus = tvWaterStatus;
    this.tvWeek = tvWeek;
    this.tvWeekIndex = tvWeekIndex;
    this.tvWeight = tvWeight;
    this.vp = vp;
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it.
    // Here component may be null.
    return ViewDataBinding.<ActivityWeightBinding>inflateInternal(inflater, R.layout.activity_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the hierarchy is detached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityWeightBinding>inflateInternal(inflater, R.layout.activity_weight, null, false, component);
  }

  public static ActivityWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ActivityWeightBinding)bind(component, view, R.layout.activity_weight);
  }
}
