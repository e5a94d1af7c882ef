/*
 * Holds the two values item_monitor_record displays, a MonitorRecordBean and an hr string, with
 * getters and abstract setters. It also has static inflate and bind factories that resolve through
 * DataBindingUtil's default component and the layout id. It exposes no view fields; the subclass
 * keeps its views private and fills them from these values.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.MonitorRecordBean;
import com.zt.sczs.home.R;

/**
 * Views of item_monitor_record that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemMonitorRecordBinding extends ViewDataBinding {
  @Bindable
  protected MonitorRecordBean mData;

  @Bindable
  protected String mHr;

  protected ItemMonitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the value and also mark its dirty bit; assigning mData
   * directly would skip the refresh.
   */
  public abstract void setData(@Nullable MonitorRecordBean data);

  @Nullable
  public MonitorRecordBean getData() {
    return mData;
  }

  public abstract void setHr(@Nullable String hr);

  /**
   * Returns the last value passed to setHr, or null before any call; reading it starts no bindings
   * pass.
   */
  @Nullable
  public String getHr() {
    return mHr;
  }

  @NonNull
  public static ItemMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorRecordBinding>inflateInternal(inflater, R.layout.item_monitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorRecordBinding>inflateInternal(inflater, R.layout.item_monitor_record, null, false, component);
  }

  public static ItemMonitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonitorRecordBinding)bind(component, view, R.layout.item_monitor_record);
  }
}
