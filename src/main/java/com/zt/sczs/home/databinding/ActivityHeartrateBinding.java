/*
 * Typed handle on the activity_heartrate layout, exposing fifteen views: an EcgRealView, a line
 * chart, two RelativeLayouts (statusbarView and leftBack) and twelve text views. Callers create it
 * through the static inflate methods or wrap an existing view with bind. Each route gives the
 * activity_heartrate layout id to the data binding library, which creates the concrete binding and
 * supplies every view through the protected constructor.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberia.ecglib.EcgRealView;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

public abstract class ActivityHeartrateBinding extends ViewDataBinding {
  /**
   * View from the ecglib library. This binding only holds the reference; drawing is left to that
   * view and its callers.
   */
  public final EcgRealView ecg;

  public final RelativeLayout leftBack;

  public final LineChart lineChart;

  public final RelativeLayout statusbarView;

  public final TextView tvDay;

  public final TextView tvDevice;

  public final TextView tvGenerateReport;

  public final TextView tvHelp;

  public final TextView tvHour;

  public final TextView tvHr;

  public final TextView tvMonitor;

  public final TextView tvSpendTime;

  public final TextView tvStart;

  public final TextView tvTime;

  public final TextView tvWeek;

  /**
   * The views are passed in field-name order, not layout order, so the concrete binding must
   * supply each view in exactly this position. Swapping two TextView arguments would compile but
   * wire the wrong views to the fields.
   */
  protected ActivityHeartrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EcgRealView ecg, RelativeLayout leftBack, LineChart lineChart,
      RelativeLayout statusbarView, TextView tvDay, TextView tvDevice, TextView tvGenerateReport,
      TextView tvHelp, TextView tvHour, TextView tvHr, TextView tvMonitor, TextView tvSpendTime,
      TextView tvStart, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecg = ecg;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.statusbarView = statusbarView;
    this.tvDay = tvDay;
    this.tvDevice = tvDevice;
    this.tvGenerateReport = tvGenerateReport;
    this.tvHelp = tvHelp;
    this.tvHour = tvHour;
    this.tvHr = tvHr;
    this.tvMonitor = tvMonitor;
    this.tvSpendTime = tvSpendTime;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  /**
   * Default-component inflate. With attachToRoot false, root only supplies layout parameters to
   * the inflated views.
   */
  public static ActivityHeartrateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartrateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHeartrateBinding>inflateInternal(inflater, R.layout.activity_heartrate, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and must be added by the caller.
   */
  public static ActivityHeartrateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartrateBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHeartrateBinding>inflateInternal(inflater, R.layout.activity_heartrate, null, false, component);
  }

  public static ActivityHeartrateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartrateBinding bind(View view, Object component) {
    // The library selects the binding from the layout id passed here, and the result is cast to
    // this type.
    return (ActivityHeartrateBinding)bind(component, view, R.layout.activity_heartrate);
  }
}
