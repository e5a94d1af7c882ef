/*
 * Gives typed access to one scan result item through three TextViews: tvMac, tvName and tvRssi. No
 * variable is declared, so their text is set on the views directly. Inflation runs through
 * ViewDataBinding.inflateInternal with R.layout.item_bracelet, and binding runs through
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.item_bracelet: a watch found by the scan: name, MAC and signal.
 */
public abstract class ItemBraceletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  /**
   * All three views are TextViews passed in the order tvMac, tvName, tvRssi; swapping two would
   * still compile but put text in the wrong view.
   */
  protected ItemBraceletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMac, TextView tvName, TextView tvRssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @NonNull
  public static ItemBraceletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller's own component; the three-argument form above passes the default one here
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemBraceletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemBraceletBinding>inflateInternal(inflater, R.layout.item_bracelet, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBraceletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBraceletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBraceletBinding>inflateInternal(inflater, R.layout.item_bracelet, null, false, component);
  }

  /**
   * Example: bind(itemView) on a view inflated from item_bracelet yields a binding with all three
   * text fields set from that view's children.
   */
  public static ItemBraceletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBraceletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bracelet for the cast to hold.
    return (ItemBraceletBinding)bind(component, view, R.layout.item_bracelet);
  }
}
