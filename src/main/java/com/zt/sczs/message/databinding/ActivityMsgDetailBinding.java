/*
 * Declares the view fields and the single bindable MsgResultBean variable of the message detail
 * layout, plus static factories that inflate or bind that layout. A generated subclass hands the
 * views to the constructor in a fixed order and implements setData, so it can mark itself dirty
 * and rebind. Every factory ends in inflateInternal or bind with the activity_msg_detail layout
 * id. They differ only in parent, attachment and component.
 */
package com.zt.sczs.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.MsgResultBean;

public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
  public final RelativeLayout leftBack;

  public final RelativeLayout rlButton;

  public final RelativeLayout statusbarView;

  public final TextView tvAccept;

  public final TextView tvDelete;

  public final TextView tvRefuse;

  public final TextView tvStatus;

  public final TextView tvTitle;

  /**
   * Backs getData; within the shown code only the subclass's setData writes it.
   */
  @Bindable
  protected MsgResultBean mData;

  protected ActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, RelativeLayout rlButton, RelativeLayout statusbarView,
      TextView tvAccept, TextView tvDelete, TextView tvRefuse, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.rlButton = rlButton;
    this.statusbarView = statusbarView;
    this.tvAccept = tvAccept;
    this.tvDelete = tvDelete;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind. A null
   * value clears the three bound texts.
   */
  public abstract void setData(@Nullable MsgResultBean data);

  @Nullable
  public MsgResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, com.zt.sczs.message.R.layout.activity_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root itself.
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, com.zt.sczs.message.R.layout.activity_msg_detail, null, false, component);
  }

  public static ActivityMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the registered mapper, so the view must carry the
    // layout/activity_msg_detail_0 tag or the mapper throws.
    return (ActivityMsgDetailBinding)bind(component, view, com.zt.sczs.message.R.layout.activity_msg_detail);
  }
}
