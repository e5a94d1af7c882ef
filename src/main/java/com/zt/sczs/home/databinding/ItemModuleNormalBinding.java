/*
 * Gives code typed access to the root LinearLayout and four text views of the item_module_normal
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * each bind overload ends in ViewDataBinding.bind. The data binding library therefore builds the
 * subclass that fills these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Views of item_module_normal that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemModuleNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLl;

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
   * name. A subclass must pass them in exactly this order.
   */
  protected ItemModuleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLl, TextView tvTime, TextView tvTitle, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemModuleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleNormalBinding>inflateInternal(inflater, R.layout.item_module_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the binding's root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<ItemModuleNormalBinding>inflateInternal(inflater, R.layout.item_module_normal, null, false, component);
  }

  public static ItemModuleNormalBinding bind(@NonNull View view) {
    // The view must have been inflated from item_module_normal, because the cast below assumes a
    // binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find the binding class that belongs to the view.
    return (ItemModuleNormalBinding)bind(component, view, R.layout.item_module_normal);
  }
}
