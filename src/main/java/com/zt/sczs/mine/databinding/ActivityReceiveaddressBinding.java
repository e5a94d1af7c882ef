/*
 * Declares the typed views and the isEmpty variable for the delivery address list screen, which
 * embeds the shared title bar as a child binding. The inflate overloads build it from
 * activity_receiveaddress, and the bind overloads wrap an inflated root. setIsEmpty is left to the
 * subclass, which maps it onto the visibility of the list and the empty state.
 */
package com.zt.sczs.mine.databinding;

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
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_receiveaddress: the address book: a refreshable list or the
 * empty state, and the add button.
 */
public abstract class ActivityReceiveaddressBinding extends ViewDataBinding {
  /**
   * Binding of the included common_titlebar layout rather than a plain View. Its own fields reach
   * the title bar's views.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Holds the value given to setIsEmpty; null until first set.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvAddress;

  protected ActivityReceiveaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout,
      TextView tvAddress) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    // The subclass passes 1, for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvAddress = tvAddress;
  }

  /**
   * Subclasses record the change and schedule a rebind rather than touching the views directly.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    // May return null. The subclass's binding pass unboxes null as false.
    return mIsEmpty;
  }

  @NonNull
  public static ActivityReceiveaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityReceiveaddressBinding>inflateInternal(inflater, R.layout.activity_receiveaddress, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReceiveaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityReceiveaddressBinding>inflateInternal(inflater, R.layout.activity_receiveaddress, null, false, component);
  }

  public static ActivityReceiveaddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_receiveaddress, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveaddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_receiveaddress for the cast to hold.
    return (ActivityReceiveaddressBinding)bind(component, view, R.layout.activity_receiveaddress);
  }
}
