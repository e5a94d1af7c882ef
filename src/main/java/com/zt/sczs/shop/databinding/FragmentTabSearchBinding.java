/*
 * Abstract binding for one result list of the mall search, fragment_tab_search. It holds a
 * RecyclerView inside a SmartRefreshLayout, an empty-state TextView and a bindable Boolean
 * isEmpty. Every inflate and bind overload resolves to R.layout.fragment_tab_search, and those
 * without a component use the default one. setIsEmpty is abstract, so how the flag reaches the
 * views depends on the subclass.
 */
package com.zt.sczs.shop.databinding;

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
import com.zt.sczs.shop.R;

/**
 * One result list of the mall search.
 */
public abstract class FragmentTabSearchBinding extends ViewDataBinding {
  /**
   * The text shown in place of the list when there are no results.
   */
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * A boxed Boolean, so it can be null as well as true or false. It starts null until setIsEmpty
   * stores a value.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass its views in this
   * order.
   */
  protected FragmentTabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  /**
   * Stores the flag. The concrete subclass decides how the change is reflected in the views.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal with the fragment_tab_search layout.
    return ViewDataBinding.<FragmentTabSearchBinding>inflateInternal(inflater, R.layout.fragment_tab_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<FragmentTabSearchBinding>inflateInternal(inflater, R.layout.fragment_tab_search, null, false, component);
  }

  @NonNull
  public static FragmentTabSearchBinding bind(@NonNull View view) {
    // Delegates with the default component. view must be the root of an inflated
    // fragment_tab_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_tab_search layout for the cast to hold.
    return (FragmentTabSearchBinding)bind(component, view, R.layout.fragment_tab_search);
  }
}
