/*
 * Holds typed, non-null references to the blood pressure layout's views that carry an ID, plus
 * static factories that inflate R.layout.activity_blood_pressure or bind a view tree already
 * inflated from it. The views include a line chart and a pie chart from MPAndroidChart, two
 * PressureLevelView widgets, plain View markers and a NestedScrollView. The rest are text views,
 * including six numbered percent and time pairs; this class sets nothing on any of them. Factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated versions that take an Object, which call ViewDataBinding's inflateInternal or bind.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.zt.sczs.home.widget.PressureLevelView;
import com.zt.sczs.home.R;

public abstract class ActivityBloodPressureBinding extends ViewDataBinding {
  /**
   * Widget from the home module's widget package; this binding only holds the reference.
   */
  @NonNull
  public final PressureLevelView highPressLevel;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout llBpDetail;

  @NonNull
  public final PressureLevelView lowPressLevel;

  /**
   * PieChart from MPAndroidChart, exposed with no data set by this class.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Typed as plain View, so only View methods such as setBackground or setVisibility are reachable
   * without a cast.
   */
  @NonNull
  public final View pointHight;

  @NonNull
  public final View pointLv1;

  @NonNull
  public final View pointLv2;

  @NonNull
  public final View pointLv3;

  @NonNull
  public final View pointNormal;

  @NonNull
  public final View pointSingl;

  @NonNull
  public final RelativeLayout rlBpWaring;

  /**
   * Exposed with its NestedScrollView type, so its scroll methods are reachable without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvBpAvg;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIndexValue;

  /**
   * Levels 1 through 6 each have a percent field and a time field, declared as interleaved pairs;
   * the constructor takes them in the same order.
   */
  @NonNull
  public final TextView tvLv1Percent;

  @NonNull
  public final TextView tvLv1Time;

  @NonNull
  public final TextView tvLv2Percent;

  @NonNull
  public final TextView tvLv2Time;

  @NonNull
  public final TextView tvLv3Percent;

  @NonNull
  public final TextView tvLv3Time;

  @NonNull
  public final TextView tvLv4Percent;

  @NonNull
  public final TextView tvLv4Time;

  @NonNull
  public final TextView tvLv5Percent;

  @NonNull
  public final TextView tvLv5Time;

  @NonNull
  public final TextView tvLv6Percent;

  @NonNull
  public final TextView tvLv6Time;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMax;

  @NonNull
  public final TextView tvTimeMin;

  /**
   * Thirty-six views follow _localFieldCount, including six plain Views in a row and twenty
   * TextViews in a row. The subclass must pass them in exactly this order, because a swap within a
   * run still compiles but binds the wrong view.
   */
  protected ActivityBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressureLevelView highPressLevel, ImageView ivRightBack,
      RelativeLayout leftBack, LineChart lineChart, RelativeLayout llBpDetail,
      PressureLevelView lowPressLevel, PieChart pieChart, View pointHight, View pointLv1,
      View pointLv2, View pointLv3, View pointNormal, View pointSingl, RelativeLayout rlBpWaring,
      NestedScrollView scrollView, RelativeLayout statusbarView, TextView tvBpAvg, TextView tvHelp,
      TextView tvIndexValue, TextView tvLv1Percent, TextView tvLv1Time, TextView tvLv2Percent,
      TextView tvLv2Time, TextView tvLv3Percent, TextView tvLv3Time, TextView tvLv4Percent,
      TextView tvLv4Time, TextView tvLv5Percent, TextView tvLv5Time, TextView tvLv6Percent,
      TextView tvLv6Time, TextView tvMax, TextView tvMin, TextView tvTime, TextView tvTimeMax,
      TextView tvTimeMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highPressLevel = highPressLevel;
    this.ivRightBack = ivRightBack;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.llBpDetail = llBpDetail;
    this.lowPressLevel = lowPressLevel;
    this.pieChart = pieChart;
    this.pointHight = pointHight;
    this.pointLv1 = pointLv1;
    this.pointLv2 = pointLv2;
    this.pointLv3 = pointLv3;
    this.pointNormal = pointNormal;
    this.pointSingl = pointSingl;
    this.rlBpWaring = rlBpWaring;
    this.scrollView = scrollView;
    this.statusbarView = statusbarView;
    this.tvBpAvg = tvBpAvg;
    this.tvHelp = tvHelp;
    this.tvIndexValue = tvIndexValue;
    this.tvLv1Percent = tvLv1Percent;
    this.tvLv1Time = tvLv1Time;
    this.tvLv2Percent = tvLv2Percent;
    this.tvLv2Time = tvLv2Time;
    this.tvLv3Percent = tvLv3Percent;
    this.tvLv3Time = tvLv3Time;
    this.tvLv4Percent = tvLv4Percent;
    this.tvLv4Time = tvLv4Time;
    this.tvLv5Percent = tvLv5Percent;
    this.tvLv5Time = tvLv5Time;
    this.tvLv6Percent = tvLv6Percent;
    this.tvLv6Time = tvLv6Time;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTime = tvTime;
    this.tvTimeMax = tvTimeMax;
    this.tvTimeMin = tvTimeMin;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the returned root is already added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the blood pressure layout through DataBindingUtil with the given
    // parent and attach flag and returns the new binding.
    return (ActivityBloodPressureBinding)ViewDataBinding.<ActivityBloodPressureBinding>inflateInternal(inflater, R.layout.activity_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, and the root's layout_
    // attributes that need a parent are not applied.
    return (ActivityBloodPressureBinding)ViewDataBinding.<ActivityBloodPressureBinding>inflateInternal(inflater, R.layout.activity_blood_pressure, null, false, component);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere, for example by setContentView; view must be the root of
    // activity_blood_pressure.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding's bind pick the concrete binding class for this layout.
    return (ActivityBloodPressureBinding)bind(component, view, R.layout.activity_blood_pressure);
  }
}
