/*
 * Gives code typed access to an item_zibiao row, a layout with no binding variables. The static
 * inflate and bind methods create or attach the binding, using DataBindingUtil's default component
 * unless one is passed. The constructor stores the flag image and the name and value text views,
 * and callers set those views themselves.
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
 * Views of item_zibiao that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ItemZibiaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameter order is image, name, value, and the subclass must pass its mapped views in this
   * same order.
   */
  protected ItemZibiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlage, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlage = ivFlage;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemZibiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZibiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row takes layout params from root but is not added to
    // it.
    return ViewDataBinding.<ItemZibiaoBinding>inflateInternal(inflater, R.layout.item_zibiao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZibiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZibiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return ViewDataBinding.<ItemZibiaoBinding>inflateInternal(inflater, R.layout.item_zibiao, null, false, component);
  }

  public static ItemZibiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZibiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_zibiao.
    return (ItemZibiaoBinding)bind(component, view, R.layout.item_zibiao);
  }
}
