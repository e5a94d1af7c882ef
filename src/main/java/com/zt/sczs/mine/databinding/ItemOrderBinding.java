/*
 * Holds the eleven views of item_order as public fields plus the bound OrderBean. It offers static
 * inflate and bind entry points that create the binding for that layout or attach one to an
 * existing view. ItemOrderBindingImpl passes the mapped views to the constructor and writes order
 * text into five of them. Nothing in the binding writes the other six.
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

import com.zt.sczs.commonview.bean.OrderBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_order: an order (order): time and status, the product with its
 * price and count, the total, and the action buttons the adapter shows by status.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * Found by id only; no binding expression loads an image into it.
   */
  @NonNull
  public final ImageView ivGoodsLogo;

  /**
   * Set only through setOrder in ItemOrderBindingImpl, which notifies BR.order; getOrder returns
   * it unchanged.
   */
  @Bindable
  protected OrderBean mOrder;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Receives the unit price as "¥" plus the amount, not the order total.
   */
  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * This view and the three other action views below get no text or visibility from the binding
   * pass.
   */
  @NonNull
  public final TextView tvOrderApplyTuihuo;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderConfirmReceive;

  @NonNull
  public final TextView tvOrderDelete;

  /**
   * Also found by id only and not bound.
   */
  @NonNull
  public final TextView tvOrderStatue;

  /**
   * Shows the order total as 合计：¥ plus productTotal.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field-name order, and ItemOrderBindingImpl casts its slots in that same
   * order, so a reorder here must be matched there.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsLogo, TextView tvGoodsCount, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvOrderApplyTuihuo, TextView tvOrderCancel, TextView tvOrderConfirmReceive,
      TextView tvOrderDelete, TextView tvOrderStatue, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderApplyTuihuo = tvOrderApplyTuihuo;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderConfirmReceive = tvOrderConfirmReceive;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderStatue = tvOrderStatue;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order for the cast to hold.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
