/*
 * Typed entry point for the health package row: it holds the bindable GoodsBean and offers static
 * ways to inflate item_package or wrap an existing root. It exposes no view fields; the concrete
 * subclass keeps its text views private and fills them from the bean.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.GoodsBean;
import com.zt.sczs.service.R;

/**
 * One health package row.
 */
public abstract class ItemPackageBinding extends ViewDataBinding {
  /**
   * Assigned only in the subclass's setData, which then schedules a rebind; null until then.
   */
  @Bindable
  protected GoodsBean mData;

  /**
   * The concrete subclass passes 0 because it binds no observable objects.
   */
  protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GoodsBean data);

  @Nullable
  public GoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and detached: the root's layout params from the XML are not applied against a
    // container, and the caller must attach the view.
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, null, false, component);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_package layout for the cast to hold.
    return (ItemPackageBinding)bind(component, view, R.layout.item_package);
  }
}
