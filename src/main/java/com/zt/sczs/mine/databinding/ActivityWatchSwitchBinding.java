/*
 * Declares the watch settings page's views: a row container and a SwitchView for each function,
 * plus the multi-colour title bar include. It also provides inflate and bind entry points on
 * R.layout.activity_watch_switch. The fields are final and assigned once by the constructor from
 * the concrete binding's slot array, so code reads the switches here and never replaces them. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_watch_switch: the watch function switches: automatic heart
 * rate, blood pressure, temperature, blood sugar, SpO2 and scientific sleep.
 */
public abstract class ActivityWatchSwitchBinding extends ViewDataBinding {
  /**
   * The multi-colour title bar binding, a different type from the plain common title bar.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout rows, so the cast in the concrete
   * constructor needs that view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llOxygen;

  @NonNull
  public final RelativeLayout rlBp;

  @NonNull
  public final RelativeLayout rlBs;

  @NonNull
  public final RelativeLayout rlHr;

  @NonNull
  public final RelativeLayout rlScienceSleep;

  @NonNull
  public final RelativeLayout rlTemp;

  /**
   * SwitchView comes from the com.github.iielse.switchbutton library; each switch is handed in
   * from its own slot.
   */
  @NonNull
  public final SwitchView sbOxy;

  @NonNull
  public final SwitchView sbScienceSleep;

  @NonNull
  public final SwitchView sbTw;

  @NonNull
  public final SwitchView sbXl;

  @NonNull
  public final SwitchView sbXt;

  @NonNull
  public final SwitchView sbXy;

  /**
   * The arguments are assigned by position; six SwitchViews share one type, so swapping two of
   * them would wire the wrong switch with no error.
   */
  protected ActivityWatchSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, LinearLayout llOxygen, RelativeLayout rlBp,
      RelativeLayout rlBs, RelativeLayout rlHr, RelativeLayout rlScienceSleep, RelativeLayout rlTemp,
      SwitchView sbOxy, SwitchView sbScienceSleep, SwitchView sbTw, SwitchView sbXl, SwitchView sbXt,
      SwitchView sbXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llOxygen = llOxygen;
    this.rlBp = rlBp;
    this.rlBs = rlBs;
    this.rlHr = rlHr;
    this.rlScienceSleep = rlScienceSleep;
    this.rlTemp = rlTemp;
    this.sbOxy = sbOxy;
    this.sbScienceSleep = sbScienceSleep;
    this.sbTw = sbTw;
    this.sbXl = sbXl;
    this.sbXt = sbXt;
    this.sbXy = sbXy;
  }

  @NonNull
  public static ActivityWatchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent as well.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityWatchSwitchBinding>inflateInternal(inflater, R.layout.activity_watch_switch, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWatchSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityWatchSwitchBinding>inflateInternal(inflater, R.layout.activity_watch_switch, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityWatchSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_watch_switch for the cast to hold.
    return (ActivityWatchSwitchBinding)bind(component, view, R.layout.activity_watch_switch);
  }
}
