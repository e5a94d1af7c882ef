/*
 * Gives typed access to the activity_order_detail layout by exposing the included title bar
 * binding, the product image, the status text and four order action text views, and holds the
 * OrderBean variable in mOrder. The subclass implements setOrder and schedules the rebind, while
 * getOrder only returns the field. Static inflate and bind methods create or attach an instance;
 * the overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that name the layout.
 */
package com.zt.sczs.service.databinding;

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
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

/**
 * Order detail page; the view model sets order, loads the product image and shows the actions of its status.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * No binding expression writes this view, so its image has to be set by the code that holds the
   * binding.
   */
  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final TextView tvOrderApplyTuihuo;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderConfirmReceive;

  @NonNull
  public final TextView tvOrderDelete;

  /**
   * Not written by executeBindings; its text comes from outside the binding.
   */
  @NonNull
  public final TextView tvOrderStatus;

  @Bindable
  protected OrderBean mOrder;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, ImageView ivGoodsLogo, TextView tvOrderApplyTuihuo,
      TextView tvOrderCancel, TextView tvOrderConfirmReceive, TextView tvOrderDelete,
      TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvOrderApplyTuihuo = tvOrderApplyTuihuo;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderConfirmReceive = tvOrderConfirmReceive;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderStatus = tvOrderStatus;
  }

  /**
   * The subclass stores the order and requests a rebind; a null order still yields filled texts,
   * as its executeBindings shows.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  /**
   * Returns the last value passed to setOrder, or null before any call.
   */
  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  /**
   * root, when given, supplies layout parameters; the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_order_detail layout for the cast to hold.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
