/*
 * Gives typed access to the views of the activity_girth_trend layout: a back area, a list icon, a
 * sliding tab strip with a ViewPager, and a line chart. Callers get an instance in one of two
 * ways: inflate the layout through a static inflate method, or wrap an already inflated view with
 * bind. Both routes pass the activity_girth_trend layout id to the data binding library. The
 * library builds the concrete binding, which fills the final view fields through the protected
 * constructor.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

public abstract class ActivityGirthTrendBinding extends ViewDataBinding {
  public final ImageView ivList;

  public final RelativeLayout leftBack;

  public final LineChart lineChart;

  public final SlidingTabLayout slidingTablayout;

  public final ViewPager vp;

  /**
   * Each view reference is assigned once here and is final. The fields therefore only ever point
   * into the view tree this binding was created for.
   */
  protected ActivityGirthTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivList, RelativeLayout leftBack, LineChart lineChart,
      SlidingTabLayout slidingTablayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivList = ivList;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.slidingTablayout = slidingTablayout;
    this.vp = vp;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  public static ActivityGirthTrendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGirthTrendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGirthTrendBinding>inflateInternal(inflater, R.layout.activity_girth_trend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  public static ActivityGirthTrendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGirthTrendBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityGirthTrendBinding>inflateInternal(inflater, R.layout.activity_girth_trend, null, false, component);
  }

  public static ActivityGirthTrendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGirthTrendBinding bind(View view, Object component) {
    // Passes this layout's id so the library can pick the binding that belongs to it, then casts
    // the result to this type.
    return (ActivityGirthTrendBinding)bind(component, view, R.layout.activity_girth_trend);
  }
}
