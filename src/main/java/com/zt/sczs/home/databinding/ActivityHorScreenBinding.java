/*
 * Declares the typed binding for a horizontal screen layout that holds a back ImageView and an
 * MPAndroidChart LineChart. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding. The overloads without a component use the default binding component.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

public abstract class ActivityHorScreenBinding extends ViewDataBinding {
  /**
   * Back button view, set once by the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Chart view, exposed so callers can set its data and styling directly.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Subclasses pass the views they found in the layout, in this order.
   */
  protected ActivityHorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lineChart = lineChart;
  }

  @NonNull
  public static ActivityHorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHorScreenBinding>inflateInternal(inflater, R.layout.activity_hor_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHorScreenBinding>inflateInternal(inflater, R.layout.activity_hor_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hor_screen.
   */
  public static ActivityHorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHorScreenBinding)bind(component, view, R.layout.activity_hor_screen);
  }
}
