/*
 * Gives code typed access to the root LinearLayout and five text views of the
 * item_module_heartrate layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload ends in ViewDataBinding.bind. The library therefore
 * decides which subclass fills these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_module_heartrate that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ItemModuleHeartrateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Views arrive in alphabetical field order, and each one is stored once in the field of the same
   * name. The implementation picks the slot for each parameter; for example, slot 2 (tv_point)
   * becomes tvPoint.
   */
  protected ItemModuleHeartrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLl, TextView tvPoint, TextView tvTime, TextView tvTitle, TextView tvUnit,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemModuleHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params; with true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the binding made for the inflated layout, so its views are reached
    // through these fields.
    return ViewDataBinding.<ItemModuleHeartrateBinding>inflateInternal(inflater, R.layout.item_module_heartrate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModuleHeartrateBinding>inflateInternal(inflater, R.layout.item_module_heartrate, null, false, component);
  }

  public static ItemModuleHeartrateBinding bind(@NonNull View view) {
    // The view must come from item_module_heartrate, because the cast below assumes the binding
    // found for it has this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleHeartrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to look up for the view.
    return (ItemModuleHeartrateBinding)bind(component, view, R.layout.item_module_heartrate);
  }
}
