/*
 * Holds the typed handles for the activity_shop layout, including the binding of the included
 * title bar. It also holds the nullable isEmpty value that the subclass turns into view
 * visibility. The static inflate and bind overloads all resolve to the activity_shop layout id and
 * fill in the default binding component when none is passed. The fields are final and assigned
 * once, in the protected constructor.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

/**
 * Shop page: a title bar and a paged product grid.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  /**
   * The included title bar is exposed as its own binding, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Null until setIsEmpty is called; the shop subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * The shop subclass passes 1 here, for the one included binding it observes.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, CommonTitlebarBinding include, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.include = include;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  /**
   * Abstract so the subclass can pair storing the value with its own dirty bit and rebind request.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shop and wraps it in this binding type; the deprecated component parameter
    // lets a caller supply its own binding component.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View view) {
    // Wraps an existing activity_shop view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_shop layout for the cast to hold.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
