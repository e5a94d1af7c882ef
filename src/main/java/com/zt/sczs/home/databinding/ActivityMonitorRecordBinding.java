/*
 * Holds the views of activity_monitor_record that code reaches, plus the nullable empty flag, and
 * offers static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.activity_monitor_record. Overloads given no component use
 * DataBindingUtil.getDefaultComponent(). bind does the same for a view that is already inflated.
 * The concrete subclass passes the view objects to the constructor and implements setEmpty, which
 * is the way to change mEmpty so the view refreshes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_monitor_record that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityMonitorRecordBinding extends ViewDataBinding {
  /**
   * Binding object of the included title bar rather than a plain view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Read by getEmpty and null until setEmpty runs; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 so the included
   * binding is tracked as observed field 0.
   */
  protected ActivityMonitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind as well as store it.
   */
  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static ActivityMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorRecordBinding>inflateInternal(inflater, R.layout.activity_monitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityMonitorRecordBinding>inflateInternal(inflater, R.layout.activity_monitor_record, null, false, component);
  }

  public static ActivityMonitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what bind builds for this layout id to this type.
    return (ActivityMonitorRecordBinding)bind(component, view, R.layout.activity_monitor_record);
  }
}
