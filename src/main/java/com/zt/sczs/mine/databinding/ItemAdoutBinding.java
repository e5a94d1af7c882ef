/*
 * Gives typed access to a support item whose content comes from the DictBean data variable; the
 * constructor takes no views, so no view is exposed as a field. setData is abstract and
 * implemented by the concrete subclass that inflate and bind return, and getData reads back mData.
 * Inflation uses ViewDataBinding.inflateInternal with R.layout.item_adout, and binding uses
 * ViewDataBinding.bind with that id. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.DictBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_adout: a support item: its label (data.dictLabel) and value
 * (data.dictValue).
 */
public abstract class ItemAdoutBinding extends ViewDataBinding {
  /**
   * The bean the layout's expressions read; it can be null, since the setter accepts null.
   */
  @Bindable
  protected DictBean mData;

  /**
   * Takes only the base arguments, as this layout has no view kept as a field here.
   */
  protected ItemAdoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DictBean data);

  @Nullable
  public DictBean getData() {
    // Returns the stored bean as it is, without making a copy.
    return mData;
  }

  @NonNull
  public static ItemAdoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemAdoutBinding>inflateInternal(inflater, R.layout.item_adout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAdoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdoutBinding>inflateInternal(inflater, R.layout.item_adout, null, false, component);
  }

  public static ItemAdoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_adout for the cast to hold.
    return (ItemAdoutBinding)bind(component, view, R.layout.item_adout);
  }
}
