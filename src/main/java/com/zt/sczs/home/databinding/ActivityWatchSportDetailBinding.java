/*
 * Typed handle on activity_watch_sport_detail that also carries two bindable values, a
 * MySportModelOriginHeadData and a Boolean. Its final fields hold the included title bar binding,
 * three line charts, a segment tab layout and six TextViews, all set once by the protected
 * constructor. setData and setHind are left to the subclass, and the getters read mData and mHind.
 * The static inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_watch_sport_detail.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.commonview.bean.MySportModelOriginHeadData;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_watch_sport_detail that code reaches, as final non-null fields; the subclass
 * hands each one in once, in the constructor.
 */
public abstract class ActivityWatchSportDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the title bar, and its views are reached through its own fields.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  /**
   * The three LineChart fields share a type, so which chart lands in which field depends only on
   * the argument order the subclass passes.
   */
  @NonNull
  public final LineChart lineChartFoot;

  @NonNull
  public final LineChart lineChartHr;

  @NonNull
  public final LineChart lineChartSport;

  @NonNull
  public final SegmentTabLayout segmentTablayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOxyDuration;

  @NonNull
  public final TextView tvPauseDuration;

  @NonNull
  public final TextView tvPeisu;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitName;

  @Bindable
  protected MySportModelOriginHeadData mData;

  @Bindable
  protected Boolean mHind;

  /**
   * Parameters are positional, and the three LineCharts and six TextViews share types. A reordered
   * argument still compiles but binds the wrong view.
   */
  protected ActivityWatchSportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, LineChart lineChartFoot,
      LineChart lineChartHr, LineChart lineChartSport, SegmentTabLayout segmentTablayout,
      TextView tvDuration, TextView tvOxyDuration, TextView tvPauseDuration, TextView tvPeisu,
      TextView tvUnit, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.lineChartFoot = lineChartFoot;
    this.lineChartHr = lineChartHr;
    this.lineChartSport = lineChartSport;
    this.segmentTablayout = segmentTablayout;
    this.tvDuration = tvDuration;
    this.tvOxyDuration = tvOxyDuration;
    this.tvPauseDuration = tvPauseDuration;
    this.tvPeisu = tvPeisu;
    this.tvUnit = tvUnit;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Left to the subclass to implement; the argument may be null.
   */
  public abstract void setData(@Nullable MySportModelOriginHeadData data);

  @Nullable
  public MySportModelOriginHeadData getData() {
    return mData;
  }

  /**
   * This is a boxed Boolean, so null is a third state besides true and false, and callers of
   * getHind must allow for it.
   */
  public abstract void setHind(@Nullable Boolean hind);

  @Nullable
  public Boolean getHind() {
    return mHind;
  }

  @NonNull
  public static ActivityWatchSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, root becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchSportDetailBinding>inflateInternal(inflater, R.layout.activity_watch_sport_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchSportDetailBinding>inflateInternal(inflater, R.layout.activity_watch_sport_detail, null, false, component);
  }

  public static ActivityWatchSportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_watch_sport_detail layout.
    return (ActivityWatchSportDetailBinding)bind(component, view, R.layout.activity_watch_sport_detail);
  }
}
