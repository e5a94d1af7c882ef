/*
 * Gives code typed access to eight views of the item_indicator layout, among them an
 * IndicatorProgressView, a RelativeLayout and four text views. Instances come only from the
 * inflate and bind overloads, which route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_indicator. The library then returns the concrete
 * subclass that finds the views and fills these fields. The component-less overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.views.IndicatorProgressView;
import com.zt.sczs.home.R;

/**
 * Views of item_indicator that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ItemIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idBottom;

  @NonNull
  public final IndicatorProgressView indicatorProgress;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * View arguments come in alphabetical field order rather than layout order. A subclass must pass
   * each view in its matching position, because each one is assigned once to the field of that
   * name.
   */
  protected ItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idBottom, IndicatorProgressView indicatorProgress, ImageView ivJt,
      RelativeLayout rlTop, TextView tvDesc, TextView tvStatus, TextView tvTypeName,
      TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBottom = idBottom;
    this.indicatorProgress = indicatorProgress;
    this.ivJt = ivJt;
    this.rlTop = rlTop;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
    this.tvTypeValue = tvTypeValue;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params. With true, the inflated
    // view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding made for the inflated layout, not a bare view, so its root is
    // reached through the binding.
    return ViewDataBinding.<ItemIndicatorBinding>inflateInternal(inflater, R.layout.item_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the binding's root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndicatorBinding>inflateInternal(inflater, R.layout.item_indicator, null, false, component);
  }

  /**
   * The view must come from item_indicator, because the cast assumes the binding found for that
   * view is an ItemIndicatorBinding.
   */
  public static ItemIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check which binding class belongs to the view before the
    // cast.
    return (ItemIndicatorBinding)bind(component, view, R.layout.item_indicator);
  }
}
