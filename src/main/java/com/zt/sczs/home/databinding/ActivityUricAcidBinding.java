/*
 * Declares the binding for the uric acid screen layout. It holds fifteen view references, set once
 * in the constructor, and one bindable variable, mUricacid. The inflate and bind factories all
 * resolve through R.layout.activity_uric_acid, and the library returns the subclass mapped to that
 * layout, such as ActivityUricAcidBindingImpl. setUricacid, implemented there, stores the bean and
 * schedules a rebind; getUricacid reads back the last value.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.commonview.bean.UricAcidBean;
import com.zt.sczs.commonview.views.RoundMultiColorView;
import com.zt.sczs.home.R;

public abstract class ActivityUricAcidBinding extends ViewDataBinding {
  @NonNull
  public final RoundMultiColorView colorView;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIndexTime;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthIndex;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekIndex;

  /**
   * The bean whose uric acid value the layout prints; it is written only through setUricacid and
   * is null before that.
   */
  @Bindable
  protected UricAcidBean mUricacid;

  /**
   * Views are passed by position, so this order must match the casts in the subclass constructor.
   */
  protected ActivityUricAcidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundMultiColorView colorView, RelativeLayout leftBack, LineChart lineChart,
      RelativeLayout statusbarView, TextView tvDay, TextView tvDayIndex, TextView tvHelp,
      TextView tvIndexTime, TextView tvManual, TextView tvMonth, TextView tvMonthIndex,
      TextView tvRecord, TextView tvTime, TextView tvWeek, TextView tvWeekIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.statusbarView = statusbarView;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvHelp = tvHelp;
    this.tvIndexTime = tvIndexTime;
    this.tvManual = tvManual;
    this.tvMonth = tvMonth;
    this.tvMonthIndex = tvMonthIndex;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvWeekIndex = tvWeekIndex;
  }

  /**
   * Null is allowed; the subclass then shows "0.0" in place of a value.
   */
  public abstract void setUricacid(@Nullable UricAcidBean uricacid);

  @Nullable
  public UricAcidBean getUricacid() {
    return mUricacid;
  }

  @NonNull
  public static ActivityUricAcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUricAcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUricAcidBinding>inflateInternal(inflater, R.layout.activity_uric_acid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUricAcidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUricAcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityUricAcidBinding>inflateInternal(inflater, R.layout.activity_uric_acid, null, false, component);
  }

  public static ActivityUricAcidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUricAcidBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of an activity_uric_acid layout.
    return (ActivityUricAcidBinding)bind(component, view, R.layout.activity_uric_acid);
  }
}
