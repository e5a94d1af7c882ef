/*
 * Declares the views and the nullable Boolean isEmpty variable of the message list layout, plus
 * static factories that inflate or bind that layout. A generated subclass supplies the views to
 * the constructor in a fixed order and implements setIsEmpty; this class only holds the fields and
 * exposes getIsEmpty. Each factory routes to inflateInternal or bind with the activity_msglist
 * layout id.
 */
package com.zt.sczs.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMsglistBinding extends ViewDataBinding {
  public final TextView emptyTv;

  public final ImageView ivBack;

  public final ImageView ivBroom;

  public final RelativeLayout leftBack;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout smartrefreshlayout;

  public final RelativeLayout statusbarView;

  public final TextView tvAll;

  public final TextView tvClear;

  public final TextView tvDelete;

  public final TextView tvFlage;

  public final TextView tvTitle;

  /**
   * Boxed Boolean, so it stays null until a subclass sets it, and getIsEmpty then returns null.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Every view argument is stored unchanged in a final field, so these references stay fixed for
   * the binding's lifetime.
   */
  protected ActivityMsglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, ImageView ivBack, ImageView ivBroom, RelativeLayout leftBack,
      RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout,
      RelativeLayout statusbarView, TextView tvAll, TextView tvClear, TextView tvDelete,
      TextView tvFlage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.ivBack = ivBack;
    this.ivBroom = ivBroom;
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.statusbarView = statusbarView;
    this.tvAll = tvAll;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvFlage = tvFlage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must write mIsEmpty for getIsEmpty to return the new value.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsglistBinding>inflateInternal(inflater, com.zt.sczs.message.R.layout.activity_msglist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMsglistBinding>inflateInternal(inflater, com.zt.sczs.message.R.layout.activity_msglist, null, false, component);
  }

  public static ActivityMsglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_msglist inflation with the matching layout tag, or
    // the registered mapper rejects it.
    return (ActivityMsglistBinding)bind(component, view, com.zt.sczs.message.R.layout.activity_msglist);
  }
}
