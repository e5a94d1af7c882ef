/*
 * Describes the base_color_header layout: a title TextView plus two bindable values, a bar color
 * int and a title string. Their setters are left to the concrete binding, and their getters return
 * the stored fields. Instances come from the same inflate and bind overloads as the other bindings
 * here, all aimed at R.layout.base_color_header.
 */
package com.zt.sczs.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.R;

public abstract class BaseColorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Stays 0 until setBarColor runs; the concrete binding turns it into a background drawable for
   * the root.
   */
  @Bindable
  protected int mBarColor;

  /**
   * Stays null until setTitle runs, and is then shown in titleTv.
   */
  @Bindable
  protected String mTitle;

  protected BaseColorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * The concrete binding both stores the value and marks it dirty, so calling this schedules a
   * view update.
   */
  public abstract void setBarColor(int barColor);

  public int getBarColor() {
    return mBarColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BaseColorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseColorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseColorHeaderBinding>inflateInternal(inflater, R.layout.base_color_header, root, attachToParent, component);
  }

  @NonNull
  public static BaseColorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseColorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseColorHeaderBinding>inflateInternal(inflater, R.layout.base_color_header, null, false, component);
  }

  public static BaseColorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseColorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the header's concrete binding when the root's tag is
    // layout/base_color_header_0.
    return (BaseColorHeaderBinding)bind(component, view, R.layout.base_color_header);
  }
}
