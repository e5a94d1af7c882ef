/*
 * Gives code typed access to the image view and two text views of the item_fivemin_hr layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each bind
 * overload ends in ViewDataBinding.bind, so the data binding library picks and builds the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on,
 * so both forms behave alike when no component is set.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_fivemin_hr that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ItemFiveminHrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored once in
   * the field of the same name.
   */
  protected ItemFiveminHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemFiveminHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If it is false, a non-null root only
    // supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiveminHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiveminHrBinding>inflateInternal(inflater, R.layout.item_fivemin_hr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiveminHrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached and its root layout attributes have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiveminHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFiveminHrBinding>inflateInternal(inflater, R.layout.item_fivemin_hr, null, false, component);
  }

  /**
   * The view must have been inflated from item_fivemin_hr, because the cast assumes the binding
   * the library finds for it is of this type.
   */
  public static ItemFiveminHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiveminHrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiveminHrBinding)bind(component, view, R.layout.item_fivemin_hr);
  }
}
