/*
 * Holds the views of activity_bloodfat that code reaches, plus a bindable BloodFatBean, and
 * provides the inflate and bind entry points for that layout. The subclass passes each view into
 * the constructor once, and setBloodfat is left to it, while getBloodfat reads the stored bean
 * back. The non-deprecated inflate and bind forms hand DataBindingUtil's default component to the
 * deprecated forms. Those forms do the work through inflateInternal or bind with
 * R.layout.activity_bloodfat.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.commonview.bean.BloodFatBean;
import com.zt.sczs.commonview.views.RoundMultiColorView;
import com.zt.sczs.home.R;

/**
 * Views of activity_bloodfat that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityBloodfatBinding extends ViewDataBinding {
  /**
   * colorView1 to colorView4 are four separate views of the same type and are assigned in
   * constructor argument order. Swapping arguments in the subclass would swap which view each
   * field refers to.
   */
  @NonNull
  public final RoundMultiColorView colorView1;

  @NonNull
  public final RoundMultiColorView colorView2;

  @NonNull
  public final RoundMultiColorView colorView3;

  @NonNull
  public final RoundMultiColorView colorView4;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvIndexTime;

  @NonNull
  public final TextView tvIndexValue;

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

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected BloodFatBean mBloodfat;

  protected ActivityBloodfatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundMultiColorView colorView1, RoundMultiColorView colorView2,
      RoundMultiColorView colorView3, RoundMultiColorView colorView4, RelativeLayout leftBack,
      LineChart lineChart, SlidingTabLayout slidingTablayout, RelativeLayout statusbarView,
      TextView tvDay, TextView tvDayIndex, TextView tvHelp, TextView tvIndexName,
      TextView tvIndexTime, TextView tvIndexValue, TextView tvManual, TextView tvMonth,
      TextView tvMonthIndex, TextView tvRecord, TextView tvTime, TextView tvWeek,
      TextView tvWeekIndex, ViewPager vp) {
    // super runs first with the root and the observed-field count. Only then is each final view
    // field assigned, exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView1 = colorView1;
    this.colorView2 = colorView2;
    this.colorView3 = colorView3;
    this.colorView4 = colorView4;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.slidingTablayout = slidingTablayout;
    this.statusbarView = statusbarView;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvHelp = tvHelp;
    this.tvIndexName = tvIndexName;
    this.tvIndexTime = tvIndexTime;
    this.tvIndexValue = tvIndexValue;
    this.tvManual = tvManual;
    this.tvMonth = tvMonth;
    this.tvMonthIndex = tvMonthIndex;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvWeekIndex = tvWeekIndex;
    this.vp = vp;
  }

  /**
   * Implemented by the subclass, which decides which views the bean feeds.
   */
  public abstract void setBloodfat(@Nullable BloodFatBean bloodfat);

  @Nullable
  public BloodFatBean getBloodfat() {
    // Returns the field as it stands, which is null while nothing has been stored.
    return mBloodfat;
  }

  @NonNull
  public static ActivityBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bloodfat and returns its binding typed as this class.
    return ViewDataBinding.<ActivityBloodfatBinding>inflateInternal(inflater, R.layout.activity_bloodfat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityBloodfatBinding>inflateInternal(inflater, R.layout.activity_bloodfat, null, false, component);
  }

  public static ActivityBloodfatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodfatBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under activity_bloodfat, cast to this type.
    return (ActivityBloodfatBinding)bind(component, view, R.layout.activity_bloodfat);
  }
}
