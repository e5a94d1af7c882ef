/*
 * Holds typed, non-null references to the blood oxygen layout's views that carry an ID, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated twin that takes an Object. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_blood_oxygen. The class is
 * abstract: a subclass maps the views and passes them to the protected constructor. Each field is
 * final and set once there, so each reference stays fixed for the binding's life.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardiacLoad;

  @NonNull
  public final ImageView ivHypoxiaTime;

  @NonNull
  public final ImageView ivRespiratoryRate;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final RelativeLayout leftBack;

  /**
   * The four LineChart fields come from the MPAndroidChart library; this class only exposes them
   * and puts no data on them.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChartBreathe;

  @NonNull
  public final LineChart lineChartHeartLoad;

  @NonNull
  public final LineChart lineChartLowoxytime;

  @NonNull
  public final LinearLayout llChartView;

  @NonNull
  public final RelativeLayout llHrDetail;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlBoWaring;

  @NonNull
  public final RelativeLayout rlDoc;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekIndex;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   * The views must arrive in exactly this order: many share a type, so a swapped pair still
   * compiles but binds the wrong view.
   */
  protected ActivityBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardiacLoad, ImageView ivHypoxiaTime, ImageView ivRespiratoryRate,
      ImageView ivRightBack, RelativeLayout leftBack, LineChart lineChart,
      LineChart lineChartBreathe, LineChart lineChartHeartLoad, LineChart lineChartLowoxytime,
      LinearLayout llChartView, RelativeLayout llHrDetail, RecyclerView recycleview,
      RelativeLayout rlBoWaring, RelativeLayout rlDoc, RelativeLayout statusbarView,
      TextView tvData, TextView tvDay, TextView tvDayIndex, TextView tvHelp,
      TextView tvIndexValue, TextView tvList, TextView tvMonth, TextView tvMonthIndex,
      TextView tvTime, TextView tvWeek, TextView tvWeekIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardiacLoad = ivCardiacLoad;
    this.ivHypoxiaTime = ivHypoxiaTime;
    this.ivRespiratoryRate = ivRespiratoryRate;
    this.ivRightBack = ivRightBack;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.lineChartBreathe = lineChartBreathe;
    this.lineChartHeartLoad = lineChartHeartLoad;
    this.lineChartLowoxytime = lineChartLowoxytime;
    this.llChartView = llChartView;
    this.llHrDetail = llHrDetail;
    this.recycleview = recycleview;
    this.rlBoWaring = rlBoWaring;
    this.rlDoc = rlDoc;
    this.statusbarView = statusbarView;
    this.tvData = tvData;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvHelp = tvHelp;
    this.tvIndexValue = tvIndexValue;
    this.tvList = tvList;
    this.tvMonth = tvMonth;
    this.tvMonthIndex = tvMonthIndex;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvWeekIndex = tvWeekIndex;
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_blood_oxygen through DataBindingUtil and returns
    // the binding created for it; the component travels untyped as Object.
    return (ActivityBloodOxygenBinding)ViewDataBinding.<ActivityBloodOxygenBinding>inflateInternal(inflater, R.layout.activity_blood_oxygen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with a null parent and attachToRoot false, as the
    // overload below shows.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot apply the root's layout_ attributes, so the caller
    // must size the returned root if it needs them.
    return (ActivityBloodOxygenBinding)ViewDataBinding.<ActivityBloodOxygenBinding>inflateInternal(inflater, R.layout.activity_blood_oxygen, null, false, component);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by setContentView; view must be
    // the root of activity_blood_oxygen.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBloodOxygenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind uses the layout ID to pick the concrete binding class for this
    // layout.
    return (ActivityBloodOxygenBinding)bind(component, view, R.layout.activity_blood_oxygen);
  }
}
