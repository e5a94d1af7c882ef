/*
 * Binds the item_medical_history layout, which exposes a single text view, tvMedicalhistory. There
 * is no bindable variable, so whoever holds the binding sets the text on that field directly. Both
 * creation routes, inflating a new tree or wrapping an existing root, take the default component
 * from DataBindingUtil and finish in ViewDataBinding with R.layout.item_medical_history.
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
 * Holds the views of R.layout.item_medical_history: a medical history (or health officer) choice.
 */
public abstract class ItemMedicalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMedicalhistory;

  /**
   * The text view comes from the subclass and is final, so it cannot be swapped after
   * construction.
   */
  protected ItemMedicalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMedicalhistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMedicalhistory = tvMedicalhistory;
  }

  @NonNull
  public static ItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemMedicalHistoryBinding>inflateInternal(inflater, R.layout.item_medical_history, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root keeps no layout params from the XML until a container
   * adds it.
   */
  @NonNull
  public static ItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalHistoryBinding>inflateInternal(inflater, R.layout.item_medical_history, null, false, component);
  }

  /**
   * Reuses a root already inflated from item_medical_history, filling in the default component.
   */
  public static ItemMedicalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_medical_history for the cast to hold.
    return (ItemMedicalHistoryBinding)bind(component, view, R.layout.item_medical_history);
  }
}
