/*
 * Binds the item_other_device layout to a MyBleDevice variable and two text views, tvDevicename
 * and tvMac. Unlike item_my_device, this layout exposes no battery or connection views. setDevice
 * is abstract and left to the concrete binding, while getDevice returns the protected mDevice,
 * which is null until assigned. Creation overloads without a component take the default from
 * DataBindingUtil and forward to ViewDataBinding with R.layout.item_other_device.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.MyBleDevice;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_other_device: an ECG device found nearby (device): name and MAC.
 */
public abstract class ItemOtherDeviceBinding extends ViewDataBinding {
  @Bindable
  protected MyBleDevice mDevice;

  @NonNull
  public final TextView tvDevicename;

  @NonNull
  public final TextView tvMac;

  /**
   * Both views are TextViews, so swapped arguments would compile and put the name view in tvMac.
   */
  protected ItemOtherDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDevicename, TextView tvMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDevicename = tvDevicename;
    this.tvMac = tvMac;
  }

  public abstract void setDevice(@Nullable MyBleDevice device);

  @Nullable
  public MyBleDevice getDevice() {
    return mDevice;
  }

  /**
   * attachToParent true adds the root to parent straight away; false leaves that step to the
   * caller.
   */
  @NonNull
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemOtherDeviceBinding>inflateInternal(inflater, R.layout.item_other_device, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherDeviceBinding>inflateInternal(inflater, R.layout.item_other_device, null, false, component);
  }

  /**
   * Wraps an item_other_device root that is already inflated, using the default component.
   */
  public static ItemOtherDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_other_device for the cast to hold.
    return (ItemOtherDeviceBinding)bind(component, view, R.layout.item_other_device);
  }
}
