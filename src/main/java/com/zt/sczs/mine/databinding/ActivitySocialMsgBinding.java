/*
 * Exposes typed references to the views of the activity_social_msg layout: an embedded title-bar
 * binding, four RelativeLayout rows each paired with a SwitchView, and a tip TextView. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_social_msg, so the data binding library picks the concrete subclass that fills
 * the fields from that layout id. The fields are final and assigned once in the constructor, so
 * callers can read them as soon as inflate or bind returns.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;

public abstract class ActivitySocialMsgBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View; the title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final SwitchView sbCall;

  @NonNull
  public final SwitchView sbMsg;

  @NonNull
  public final SwitchView sbQq;

  @NonNull
  public final SwitchView sbWechat;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks;
   * ActivitySocialMsgBindingImpl passes 1, for the included title-bar binding.
   */
  protected ActivitySocialMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RelativeLayout rlCall, RelativeLayout rlMsg,
      RelativeLayout rlQq, RelativeLayout rlWechat, SwitchView sbCall, SwitchView sbMsg,
      SwitchView sbQq, SwitchView sbWechat, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlCall = rlCall;
    this.rlMsg = rlMsg;
    this.rlQq = rlQq;
    this.rlWechat = rlWechat;
    this.sbCall = sbCall;
    this.sbMsg = sbMsg;
    this.sbQq = sbQq;
    this.sbWechat = sbWechat;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivitySocialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the application-wide default DataBindingComponent, which is null unless one has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialMsgBinding>inflateInternal(inflater, R.layout.activity_social_msg, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySocialMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with a null parent and attachToParent false,
    // so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialMsgBinding>inflateInternal(inflater, R.layout.activity_social_msg, null, false, component);
  }

  public static ActivitySocialMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_social_msg layout, because
    // ViewDataBinding.bind looks up the binding class by that layout id.
    return (ActivitySocialMsgBinding)bind(component, view, R.layout.activity_social_msg);
  }
}
