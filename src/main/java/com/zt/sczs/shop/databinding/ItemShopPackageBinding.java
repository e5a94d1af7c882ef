/*
 * Declares the typed binding for the item_shop_package layout. It holds the GoodsBean shown in the
 * row and offers factory methods that all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_shop_package. Each short inflate or bind overload fills in DataBindingUtil's
 * default component and delegates to the overload that takes one. setData is abstract, so the
 * subclass decides how a new bean leads to a rebind.
 */
package com.zt.sczs.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.GoodsBean;
import com.zt.sczs.shop.R;

/**
 * One product row of the shop lists.
 */
public abstract class ItemShopPackageBinding extends ViewDataBinding {
  @Bindable
  protected GoodsBean mData;

  protected ItemShopPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemShopPackageBindingImpl stores the bean, marks it dirty and requests a rebind. The texts
   * change on the next binding pass, not during this call.
   */
  public abstract void setData(@Nullable GoodsBean data);

  @Nullable
  public GoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemShopPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with false, root only supplies layout params and the
    // caller adds the row itself.
    return ViewDataBinding.<ItemShopPackageBinding>inflateInternal(inflater, R.layout.item_shop_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the XML root are not applied until the row is
    // added to a container.
    return ViewDataBinding.<ItemShopPackageBinding>inflateInternal(inflater, R.layout.item_shop_package, null, false, component);
  }

  @NonNull
  public static ItemShopPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_shop_package layout for the cast to hold.
    return (ItemShopPackageBinding)bind(component, view, R.layout.item_shop_package);
  }
}
