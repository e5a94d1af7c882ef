package com.zt.sczs.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.views.UnReadCountTextView;
import com.zt.sczs.message.R;

/**
 * Message tab: a row per message type (system, reminder, warning, family invitation, family
 * application), each with an icon and an unread count.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rlMsgAlarm;

  @NonNull
  public final RelativeLayout rlMsgApply;

  @NonNull
  public final RelativeLayout rlMsgInvitation;

  @NonNull
  public final RelativeLayout rlMsgSystem;

  @NonNull
  public final RelativeLayout rlMsgTips;

  @NonNull
  public final UnReadCountTextView tvUnreadAlarm;

  @NonNull
  public final UnReadCountTextView tvUnreadApply;

  @NonNull
  public final UnReadCountTextView tvUnreadInvitation;

  @NonNull
  public final UnReadCountTextView tvUnreadSystem;

  @NonNull
  public final UnReadCountTextView tvUnreadTips;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlarm, ImageView ivApply, ImageView ivInvitation, ImageView ivSystem,
      ImageView ivTips, RelativeLayout rlMsgAlarm, RelativeLayout rlMsgApply,
      RelativeLayout rlMsgInvitation, RelativeLayout rlMsgSystem, RelativeLayout rlMsgTips,
      UnReadCountTextView tvUnreadAlarm, UnReadCountTextView tvUnreadApply, UnReadCountTextView tvUnreadInvitation,
      UnReadCountTextView tvUnreadSystem, UnReadCountTextView tvUnreadTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarm = ivAlarm;
    this.ivApply = ivApply;
    this.ivInvitation = ivInvitation;
    this.ivSystem = ivSystem;
    this.ivTips = ivTips;
    this.rlMsgAlarm = rlMsgAlarm;
    this.rlMsgApply = rlMsgApply;
    this.rlMsgInvitation = rlMsgInvitation;
    this.rlMsgSystem = rlMsgSystem;
    this.rlMsgTips = rlMsgTips;
    this.tvUnreadAlarm = tvUnreadAlarm;
    this.tvUnreadApply = tvUnreadApply;
    this.tvUnreadInvitation = tvUnreadInvitation;
    this.tvUnreadSystem = tvUnreadSystem;
    this.tvUnreadTips = tvUnreadTips;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_message layout for the cast to hold.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
