/*
 * Typed binding for activity_heartreat_report. It combines sixteen view references with six
 * bindable inputs: a LastReportBean plus boxed count, foot, time-string and has-data values. Each
 * input has an abstract setter, which leaves storing the value and any rebind to a concrete
 * subclass, and a getter that only reads the stored field. Instances come from the static inflate
 * methods or from bind on an existing view, all keyed by the activity_heartreat_report layout id.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.LastReportBean;
import com.zt.sczs.home.R;

public abstract class ActivityHeartreatReportBinding extends ViewDataBinding {
  @Bindable
  protected LastReportBean mData;

  /**
   * Boxed types let these inputs be null, and a getter returns null until a value has been stored.
   */
  @Bindable
  protected Integer mHrExceptionCount;

  @Bindable
  protected Integer mFoot;

  @Bindable
  protected String mMaxHrTime;

  @Bindable
  protected String mMinHrTime;

  @Bindable
  protected Boolean mHavedata;

  public final ImageView ivShare;

  public final RelativeLayout leftBack;

  public final LinearLayout llCenter;

  public final NestedScrollView scrollView;

  public final RelativeLayout statusbarView;

  public final TextView tvCreatetime;

  public final TextView tvFoot;

  public final TextView tvFootState;

  public final TextView tvFootTitle;

  public final TextView tvHr;

  public final TextView tvHrState;

  public final TextView tvHrTitle;

  public final TextView tvTitle;

  public final TextView tvXlsc;

  public final TextView tvXlscState;

  public final TextView tvXlscTitle;

  /**
   * Views are passed in field-name order, and a subclass must keep this exact order. Many
   * parameters share the TextView type, so a swap would not be caught by the compiler.
   */
  protected ActivityHeartreatReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShare, RelativeLayout leftBack, LinearLayout llCenter,
      NestedScrollView scrollView, RelativeLayout statusbarView, TextView tvCreatetime,
      TextView tvFoot, TextView tvFootState, TextView tvFootTitle, TextView tvHr,
      TextView tvHrState, TextView tvHrTitle, TextView tvTitle, TextView tvXlsc,
      TextView tvXlscState, TextView tvXlscTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.leftBack = leftBack;
    this.llCenter = llCenter;
    this.scrollView = scrollView;
    this.statusbarView = statusbarView;
    this.tvCreatetime = tvCreatetime;
    this.tvFoot = tvFoot;
    this.tvFootState = tvFootState;
    this.tvFootTitle = tvFootTitle;
    this.tvHr = tvHr;
    this.tvHrState = tvHrState;
    this.tvHrTitle = tvHrTitle;
    this.tvTitle = tvTitle;
    this.tvXlsc = tvXlsc;
    this.tvXlscState = tvXlscState;
    this.tvXlscTitle = tvXlscTitle;
  }

  /**
   * Abstract, so the concrete binding decides how storing new data marks the layout for another
   * pass.
   */
  public abstract void setData(LastReportBean data);

  /**
   * Returns the stored field only; it neither triggers nor waits for a binding pass.
   */
  public LastReportBean getData() {
    return mData;
  }

  public abstract void setHrExceptionCount(Integer hrExceptionCount);

  public Integer getHrExceptionCount() {
    return mHrExceptionCount;
  }

  public abstract void setFoot(Integer foot);

  public Integer getFoot() {
    return mFoot;
  }

  public abstract void setMaxHrTime(String maxHrTime);

  public String getMaxHrTime() {
    return mMaxHrTime;
  }

  public abstract void setMinHrTime(String minHrTime);

  public String getMinHrTime() {
    return mMinHrTime;
  }

  /**
   * Boolean rather than boolean, so the flag has a third state, null, before it is set.
   */
  public abstract void setHavedata(Boolean havedata);

  public Boolean getHavedata() {
    return mHavedata;
  }

  /**
   * Default-component inflate. When attachToRoot is true the layout is added to root.
   */
  public static ActivityHeartreatReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartreatReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHeartreatReportBinding>inflateInternal(inflater, R.layout.activity_heartreat_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  public static ActivityHeartreatReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartreatReportBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHeartreatReportBinding>inflateInternal(inflater, R.layout.activity_heartreat_report, null, false, component);
  }

  public static ActivityHeartreatReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartreatReportBinding bind(View view, Object component) {
    // The library picks the binding from this layout id, and the result is cast to this type.
    return (ActivityHeartreatReportBinding)bind(component, view, R.layout.activity_heartreat_report);
  }
}
