/*
 * Declares the typed view handles and the nullable isEmpty value for the activity_search_read
 * layout, along with static factories that inflate or bind it. Each inflate overload ends in
 * inflateInternal with the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields through the
 * protected constructor and implements setIsEmpty.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.service.R;

/**
 * Search of health readings by title.
 */
public abstract class ActivitySearchReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Backing field for the isEmpty variable; getIsEmpty returns it as stored, so null means it was
   * never set or was set to null.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the read search
   * subclass passes 0.
   */
  protected ActivitySearchReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, EditText etKeyword, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.etKeyword = etKeyword;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; they do not touch the
   * views directly.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivitySearchReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; either way the binding for the
    // new tree is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReadBinding>inflateInternal(inflater, R.layout.activity_search_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchReadBinding>inflateInternal(inflater, R.layout.activity_search_read, null, false, component);
  }

  @NonNull
  public static ActivitySearchReadBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchReadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_search_read layout for the cast to hold.
    return (ActivitySearchReadBinding)bind(component, view, R.layout.activity_search_read);
  }
}
