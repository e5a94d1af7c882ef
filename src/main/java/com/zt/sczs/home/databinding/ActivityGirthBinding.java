/*
 * Holds typed references to the girth screen's views. These include six cards with their value
 * text views, a gender image, a multi-color view and day, week and month labels. There are also a
 * tab layout, a ViewPager and a line chart. No bindable variable is declared, so these fields are
 * how calling code fills the screen. The static factories inflate R.layout.activity_girth or wrap
 * a view that is already inflated, and the data binding runtime returns the concrete subclass for
 * that layout with every field set.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.commonview.views.RoundMultiColorView;
import com.zt.sczs.home.R;

/**
 * Views of activity_girth that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ActivityGirthBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBust;

  @NonNull
  public final CardView cardHipline;

  @NonNull
  public final CardView cardLargeHigh;

  @NonNull
  public final CardView cardSmallHigh;

  @NonNull
  public final CardView cardUpHipline;

  @NonNull
  public final CardView cardWaist;

  /**
   * View class from the app's commonview module; this binding only holds the reference.
   */
  @NonNull
  public final RoundMultiColorView colorView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LineChart lineChart;

  /**
   * Nothing here links this tab layout to vp; any pairing of the two is left to calling code.
   */
  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvHipline;

  @NonNull
  public final TextView tvLargeHigh;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthIndex;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSmallHigh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvUpHipline;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekIndex;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass must pass its slots in exactly this argument order. Two views of the same type
   * swapped there would still compile but land in each other's fields.
   */
  protected ActivityGirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBust, CardView cardHipline, CardView cardLargeHigh,
      CardView cardSmallHigh, CardView cardUpHipline, CardView cardWaist,
      RoundMultiColorView colorView, ImageView ivGender, LineChart lineChart,
      SlidingTabLayout slidingTablayout, TextView tvBust, TextView tvDay, TextView tvDayIndex,
      TextView tvHipline, TextView tvLargeHigh, TextView tvMonth, TextView tvMonthIndex,
      TextView tvMore, TextView tvSmallHigh, TextView tvTime, TextView tvTrend,
      TextView tvUpHipline, TextView tvWaist, TextView tvWeek, TextView tvWeekIndex, ViewPager vp) {
    // _localFieldCount is how many observable objects the base class reserves listener slots for;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBust = cardBust;
    this.cardHipline = cardHipline;
    this.cardLargeHigh = cardLargeHigh;
    this.cardSmallHigh = cardSmallHigh;
    this.cardUpHipline = cardUpHipline;
    this.cardWaist = cardWaist;
    this.colorView = colorView;
    this.ivGender = ivGender;
    this.lineChart = lineChart;
    this.slidingTablayout = slidingTablayout;
    this.tvBust = tvBust;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvHipline = tvHipline;
    this.tvLargeHigh = tvLargeHigh;
    this.tvMonth = tvMonth;
    this.tvMonthIndex = tvMonthIndex;
    this.tvMore = tvMore;
    this.tvSmallHigh = tvSmallHigh;
    this.tvTime = tvTime;
    this.tvTrend = tvTrend;
    this.tvUpHipline = tvUpHipline;
    this.tvWaist = tvWaist;
    this.tvWeek = tvWeek;
    this.tvWeekIndex = tvWeekIndex;
    this.vp = vp;
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was installed. root provides layout
   * params, and attachToRoot also adds the inflated view to it.
   */
  @NonNull
  public static ActivityGirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGirthBinding>inflateInternal(inflater, R.layout.activity_girth, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityGirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGirthBinding>inflateInternal(inflater, R.layout.activity_girth, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from activity_girth. The cast holds because the
   * runtime picks the class from the layout id.
   */
  public static ActivityGirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGirthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGirthBinding)bind(component, view, R.layout.activity_girth);
  }
}
