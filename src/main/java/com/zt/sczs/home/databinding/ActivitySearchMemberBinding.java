/*
 * Holds the views of activity_search_member that code reaches (the keyword EditText, search
 * TextView, SmartRefreshLayout and RecyclerView) plus the nullable isEmpty flag, with static
 * inflate and bind entry points. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_search_member. The subclass fills the view fields in its constructor and
 * implements setIsEmpty, which is the way to change mIsEmpty so the view refreshes.
 */
package com.zt.sczs.home.databinding;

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
import com.zt.sczs.home.R;

/**
 * Views of activity_search_member that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivitySearchMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Refresh container from the SmartRefreshLayout library; this class only holds the reference.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setIsEmpty runs; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout has no include or observable
   * to track.
   */
  protected ActivitySearchMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind as well as store the value.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMemberBinding>inflateInternal(inflater, R.layout.activity_search_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached.
    return ViewDataBinding.<ActivitySearchMemberBinding>inflateInternal(inflater, R.layout.activity_search_member, null, false, component);
  }

  public static ActivitySearchMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what bind builds for this layout id to this type.
    return (ActivitySearchMemberBinding)bind(component, view, R.layout.activity_search_member);
  }
}
