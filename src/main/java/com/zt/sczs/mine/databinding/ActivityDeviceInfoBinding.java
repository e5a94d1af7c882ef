/*
 * Holds the device details screen's views. This screen has its own back control rather than a
 * shared title bar binding. Views are obtained either by inflating the layout or by binding an
 * existing root. The overloads that take no component forward the default one, and all of them end
 * in ViewDataBinding, which builds the concrete instance. The class only holds the views; it does
 * not read or write battery or name values.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_device_info: an ECG wearable: its name, battery and the
 * unbind button.
 */
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  /**
   * Back area placed directly in this layout, held as a RelativeLayout, so any click listener is
   * set on it here.
   */
  @NonNull
  public final RelativeLayout leftBack;

  /**
   * Plain text view; it shows whatever text the holder sets and does no formatting of its own.
   */
  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Receives views the superclass has already located by id; order of the arguments must match the
   * field assignments below.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, TextView tvBattery, TextView tvName, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.tvBattery = tvBattery;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; attachToParent true adds the root to parent as part of
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the component passed in.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    // Use when the view tree exists already; the default component is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_device_info for the cast to hold.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
