/*
 * Typed handle for a chart row: a title text, a unit text and a LineChart from the MPAndroidChart
 * library, all public and final. There are no bindable values, so callers fill these views
 * directly, for example by giving the chart its data themselves. Every inflate and bind overload
 * targets item_index_chart. Those without a component use the library default, and those taking an
 * Object component are deprecated.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

public abstract class ItemIndexChartBinding extends ViewDataBinding {
  public final LineChart lineChart;

  public final TextView tvTitle;

  public final TextView tvUnit;

  /**
   * The subclass locates the three views and hands them in once, in the order chart, title, unit.
   */
  protected ItemIndexChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  public static ItemIndexChartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexChartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<ItemIndexChartBinding>inflateInternal(inflater, R.layout.item_index_chart, root, attachToRoot, bindingComponent);
  }

  public static ItemIndexChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexChartBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflating without a parent returns a detached row for the caller to attach.
    return ViewDataBinding.<ItemIndexChartBinding>inflateInternal(inflater, R.layout.item_index_chart, null, false, bindingComponent);
  }

  public static ItemIndexChartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexChartBinding bind(View view,
      Object bindingComponent) {
    // The cast expects a view whose layout is item_index_chart.
    return (ItemIndexChartBinding)bind(bindingComponent, view, R.layout.item_index_chart);
  }
}
