/*
 * Gives code typed access to an item_weight_measure row. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed. The constructor takes the two views code reaches, and the four bindable
 * values sit in protected fields that only the concrete subclass's setters write. Each getter
 * returns its field as stored, so it reads null until the matching setter has run.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.FatScaleBean;
import com.zt.sczs.home.R;

/**
 * Views of item_weight_measure that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemWeightMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected FatScaleBean mData;

  @Bindable
  protected String mDay;

  @Bindable
  protected String mMonth;

  @Bindable
  protected String mTime;

  /**
   * The view arguments must come in this order, image then month text, because the subclass passes
   * its mapped views in exactly this order.
   */
  protected ItemWeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvMonth = tvMonth;
  }

  /**
   * Abstract so that the subclass both stores the value and marks its views for rebinding; the
   * getter below only reads the stored field.
   */
  public abstract void setData(@Nullable FatScaleBean data);

  @Nullable
  public FatScaleBean getData() {
    return mData;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemWeightMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the call to the component overload with the globally set default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_weight_measure and binds it; with attachToRoot false
    // the row gets layout params from root but is not added to it.
    return ViewDataBinding.<ItemWeightMeasureBinding>inflateInternal(inflater, R.layout.item_weight_measure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemWeightMeasureBinding>inflateInternal(inflater, R.layout.item_weight_measure, null, false, component);
  }

  public static ItemWeightMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_weight_measure.
    return (ItemWeightMeasureBinding)bind(component, view, R.layout.item_weight_measure);
  }
}
