/*
 * Gives typed access to a blood-type item, whose one field is the TextView tvBloodtype; no
 * variable is declared, so its text goes in through that view. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_blood_type, and bind overloads end in
 * ViewDataBinding.bind with the same id. Forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The returned object is a concrete subclass, as this class
 * is abstract.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_blood_type: a blood type choice.
 */
public abstract class ItemBloodTypeBinding extends ViewDataBinding {
  /**
   * The only view exposed; with no variable to bind, its text is set on it directly.
   */
  @NonNull
  public final TextView tvBloodtype;

  protected ItemBloodTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBloodtype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBloodtype = tvBloodtype;
  }

  /**
   * Example: inflate(inflater, parent, false) gives the item parent's layout params without adding
   * it, by running the four-argument form with the default component.
   */
  @NonNull
  public static ItemBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemBloodTypeBinding>inflateInternal(inflater, R.layout.item_blood_type, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBloodTypeBinding>inflateInternal(inflater, R.layout.item_blood_type, null, false, component);
  }

  public static ItemBloodTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_blood_type for the cast to hold.
    return (ItemBloodTypeBinding)bind(component, view, R.layout.item_blood_type);
  }
}
