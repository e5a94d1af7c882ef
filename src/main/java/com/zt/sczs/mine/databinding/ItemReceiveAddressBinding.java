/*
 * Gives list code typed access to one address row's five views and its bound ReceiveAddressBean,
 * and creates or attaches such a row through inflate and bind. Each factory passes
 * R.layout.item_receive_address to the data binding library, which returns the concrete subclass
 * that fills the views from the bean.
 */
package com.zt.sczs.mine.databinding;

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

import com.zt.sczs.commonview.bean.ReceiveAddressBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_receive_address: an address (address): receiver, phone, the
 * default mark, region and detail, and the edit icon.
 */
public abstract class ItemReceiveAddressBinding extends ViewDataBinding {
  @Bindable
  protected ReceiveAddressBean mAddress;

  /**
   * Found by id only: the bean never sets it, so anything shown on it or done with it goes through
   * this field.
   */
  @NonNull
  public final ImageView ivEdit;

  /**
   * Receives the region and the detail joined by a space.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Shown only for the default address: the subclass sets it visible or gone from defaultAddr.
   */
  @NonNull
  public final TextView tvDefalut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called by the subclass after it has mapped the views. The fields are final, so each binding
   * keeps the same views for its whole life.
   */
  protected ItemReceiveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvAddress, TextView tvDefalut, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvDefalut = tvDefalut;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setAddress(@Nullable ReceiveAddressBean address);

  @Nullable
  public ReceiveAddressBean getAddress() {
    // Returns the last bean given to setAddress, or null before the first call.
    return mAddress;
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemReceiveAddressBinding>inflateInternal(inflater, R.layout.item_receive_address, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ItemReceiveAddressBinding>inflateInternal(inflater, R.layout.item_receive_address, null, false, component);
  }

  public static ItemReceiveAddressBinding bind(@NonNull View view) {
    // Use this for a row view that was already inflated from item_receive_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_receive_address for the cast to hold.
    return (ItemReceiveAddressBinding)bind(component, view, R.layout.item_receive_address);
  }
}
