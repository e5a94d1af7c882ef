/*
 * Gives typed access to the activity_goods_detail layout by exposing the included title bar
 * binding, the buy and price text views and the web view, and keeps the GoodsBean variable in
 * mData. setData is left to the subclass, which also schedules the rebind, while getData only
 * returns the stored field. Static inflate and bind methods create or attach an instance; the
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that name the layout.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.GoodsBean;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

/**
 * Product detail page; the view model sets data and fills the price and the description web view.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final WebView webview;

  @Bindable
  protected GoodsBean mData;

  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, TextView tvBuyNow, TextView tvPrice, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvBuyNow = tvBuyNow;
    this.tvPrice = tvPrice;
    this.webview = webview;
  }

  /**
   * The subclass stores the product and requests a rebind; null leaves the three bound strings
   * null on the next rebind.
   */
  public abstract void setData(@Nullable GoodsBean data);

  /**
   * Returns the last value passed to setData, or null before any call.
   */
  @Nullable
  public GoodsBean getData() {
    return mData;
  }

  /**
   * root, when given, supplies layout parameters; the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_goods_detail layout for the cast to hold.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
