/*
 * Declares the binding type for the activity_input_sensor layout. It exposes a plain included
 * title bar binding and three text views as final fields, filled once by the subclass constructor.
 * The static inflate and bind overloads create or attach the binding for
 * R.layout.activity_input_sensor. Those without a component pass DataBindingUtil's default one.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_input_sensor that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityInputSensorBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvScan;

  /**
   * Parameters are matched by position: include, then tvHand, tvHelp and tvScan. Passing two of
   * the TextViews in swapped order would compile, and the two fields would hold each other's
   * views.
   */
  protected ActivityInputSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, TextView tvHand, TextView tvHelp, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvHand = tvHand;
    this.tvHelp = tvHelp;
    this.tvScan = tvScan;
  }

  @NonNull
  public static ActivityInputSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputSensorBinding>inflateInternal(inflater, R.layout.activity_input_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityInputSensorBinding>inflateInternal(inflater, R.layout.activity_input_sensor, null, false, component);
  }

  public static ActivityInputSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_input_sensor.
    return (ActivityInputSensorBinding)bind(component, view, R.layout.activity_input_sensor);
  }
}
