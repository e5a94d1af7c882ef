/*
 * Abstract binding for the shop tab fragment_shop. It holds a search entry, a Banner, four
 * category entries, a RecyclerView for the package list and the SmartRefreshLayout around them. It
 * has no bindable variables, so it only exposes these views. Every inflate and bind overload
 * resolves to R.layout.fragment_shop, and those without a component use DataBindingUtil's default
 * one.
 */
package com.zt.sczs.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zt.sczs.shop.R;

/**
 * Shop tab: search entry, banner, four category entries and the package list.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  /**
   * The category entries all, device, food and package are LinearLayouts, so each one can group
   * several child views under one click target.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llPackage;

  /**
   * The search entry at the top, kept outside the refresh layout, which is in slot 2 while this
   * entry is in slot 1.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * The package list.
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, wrapping the banner, the
   * categories and the list.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a subclass must match
   * this order exactly. Passing two LinearLayouts in the wrong positions compiles but swaps those
   * entries.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llAll, LinearLayout llDevice, LinearLayout llFood,
      LinearLayout llPackage, LinearLayout llSearch, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llAll = llAll;
    this.llDevice = llDevice;
    this.llFood = llFood;
    this.llPackage = llPackage;
    this.llSearch = llSearch;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal with the fragment_shop layout.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View view) {
    // Delegates with the default component. view must be the root of an inflated fragment_shop
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_shop layout for the cast to hold.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
