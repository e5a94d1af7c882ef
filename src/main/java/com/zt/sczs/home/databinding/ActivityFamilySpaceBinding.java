/*
 * Holds typed references to the family space screen's views, including a refresh layout and a
 * RecyclerView. It also holds one bindable Boolean, isEmpty, that drives part of the layout.
 * Values go in through the abstract setIsEmpty, and getIsEmpty returns whatever was last stored.
 * The static factories inflate R.layout.activity_family_space or bind an existing view, and the
 * runtime returns the concrete subclass for that layout.
 */
package com.zt.sczs.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.home.R;

/**
 * Views of activity_family_space that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityFamilySpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stays null until setIsEmpty is called; the subclass treats null the same as false when it
   * applies the value.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected ActivityFamilySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvator, ImageView ivSearch, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout, TextView tvApply, TextView tvInvitation,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.ivSearch = ivSearch;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvApply = tvApply;
    this.tvInvitation = tvInvitation;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Uses the default component, which is null unless one was installed through DataBindingUtil.
   * attachToRoot decides whether the inflated view is also added to root.
   */
  @NonNull
  public static ActivityFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilySpaceBinding>inflateInternal(inflater, R.layout.activity_family_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilySpaceBinding>inflateInternal(inflater, R.layout.activity_family_space, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating new ones.
   */
  public static ActivityFamilySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilySpaceBinding)bind(component, view, R.layout.activity_family_space);
  }
}
