/*
 * Gives the account management screen typed fields for its views: the included title bar, the
 * cancellation row and three text views. Each inflate overload turns
 * R.layout.activity_account_manage into one of these bindings, and bind wraps a root already
 * inflated from that layout. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads, which do the work.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_account_manage: account management: the WeChat binding row
 * and the entry to cancel the account.
 */
public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  /**
   * The included title bar's own binding, rebound together with this screen's binding.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvWechatView;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the title bar.
   */
  protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, LinearLayout llCancellation, TextView tvBind,
      TextView tvThreeTitle, TextView tvWechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llCancellation = llCancellation;
    this.tvBind = tvBind;
    this.tvThreeTitle = tvThreeTitle;
    this.tvWechatView = tvWechatView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root that the caller will place itself, since no parent is known at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  public static ActivityAccountManageBinding bind(@NonNull View view) {
    // Works on a view that is already the root of this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_account_manage for the cast to hold.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
