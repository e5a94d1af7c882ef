/*
 * Gives typed access to the add-temperature layout and creates or attaches its binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_add_temperature,
 * and both bind overloads go to ViewDataBinding.bind with the same layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward.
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

import com.chiului.ScaleView;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_add_temperature that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityAddTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ScaleView scaleView1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  protected ActivityAddTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitlebarBinding include, ScaleView scaleView1, TextView tvDate,
      TextView tvOk, TextView tvTime, TextView tvValue1) {
    // _localFieldCount is handed to ViewDataBinding before any view field is set; the subclass
    // passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.scaleView1 = scaleView1;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
  }

  @NonNull
  public static ActivityAddTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTemperatureBinding>inflateInternal(inflater, R.layout.activity_add_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // e.g. via setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTemperatureBinding>inflateInternal(inflater, R.layout.activity_add_temperature, null, false, component);
  }

  public static ActivityAddTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_add_temperature; the cast assumes the
    // binding built for that view is of this type.
    return (ActivityAddTemperatureBinding)bind(component, view, R.layout.activity_add_temperature);
  }
}
