/*
 * Gives typed access to the views of the activity_watch_ecg_measure layout: demo and main
 * containers, a live ECG view, an included title bar binding, a start image, a number progress bar
 * and four TextViews. The protected constructor assigns each final field once with values supplied
 * by a concrete subclass. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.activity_watch_ecg_measure to the base class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.commonview.views.EcgHeartRealthView;
import com.zt.sczs.home.R;

/**
 * Instances come only from inflate or bind; callers then use the public view fields directly.
 */
public abstract class ActivityWatchEcgMeasureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout demoView;

  @NonNull
  public final EcgHeartRealthView ecgRealView;

  /**
   * This is a nested binding for the title bar rather than a View; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final NumberProgressBar numberprogressbar;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvTest;

  /**
   * The parameters are stored in order, so the subclass must pass every view in exactly this
   * sequence.
   */
  protected ActivityWatchEcgMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout demoView, EcgHeartRealthView ecgRealView,
      CommonMulcolorTitlebarBinding include, ImageView ivStart, LinearLayout mainView,
      NumberProgressBar numberprogressbar, TextView tvHr, TextView tvHrv, TextView tvQt,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoView = demoView;
    this.ecgRealView = ecgRealView;
    this.include = include;
    this.ivStart = ivStart;
    this.mainView = mainView;
    this.numberprogressbar = numberprogressbar;
    this.tvHr = tvHr;
    this.tvHrv = tvHrv;
    this.tvQt = tvQt;
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActivityWatchEcgMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchEcgMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWatchEcgMeasureBinding>inflateInternal(inflater, R.layout.activity_watch_ecg_measure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchEcgMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchEcgMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached; the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityWatchEcgMeasureBinding>inflateInternal(inflater, R.layout.activity_watch_ecg_measure, null, false, component);
  }

  public static ActivityWatchEcgMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchEcgMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy by layout id instead of inflating one, and casts the result to
    // this type.
    return (ActivityWatchEcgMeasureBinding)bind(component, view, R.layout.activity_watch_ecg_measure);
  }
}
