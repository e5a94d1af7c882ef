/*
 * Binds the item_singleclick layout to code. Every static inflate and bind method ends in
 * ViewDataBinding with the layout resource and a binding component, which is the default one from
 * DataBindingUtil unless the caller passes one. The layout's one value is a String held in mData.
 * setData is left to the subclass, which stores the value and schedules a rebind; getData only
 * reads it back.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_singleclick that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemSingleclickBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Read by the subclass when it writes bindings. Setting the field directly would not mark the
   * binding dirty, so the text would not update; change it through setData.
   */
  @Bindable
  protected String mData;

  protected ItemSingleclickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. Null is
   * accepted and is passed on to the text view as it is.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemSingleclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleclickBinding>inflateInternal(inflater, R.layout.item_singleclick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so LayoutInflater drops the layout params on the layout's root
    // element.
    return ViewDataBinding.<ItemSingleclickBinding>inflateInternal(inflater, R.layout.item_singleclick, null, false, component);
  }

  public static ItemSingleclickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleclickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_singleclick, since the result is cast to this
    // type.
    return (ItemSingleclickBinding)bind(component, view, R.layout.item_singleclick);
  }
}
