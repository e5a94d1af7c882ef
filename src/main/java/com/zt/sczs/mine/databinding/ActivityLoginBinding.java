/*
 * Declares the public view fields of the login layout and the static factories that inflate or
 * bind it. Each factory without a component argument passes the default component to its
 * deprecated counterpart, which inflates or binds the layout resource and returns the result as
 * this type. The fields are final and set once by the protected constructor, which the subclass
 * calls with views from its mapped bindings array; the layout has no variables, so the type holds
 * views only.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_login: login: phone and SMS code, agreement check, register
 * and WeChat entries.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field is non-null because each is captured by id when the layout is mapped.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivYun;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreeView;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final LinearLayout wxLoginView;

  /**
   * Called from the generated subclass; each view argument is stored in the matching field, so a
   * swapped argument order would bind fields to the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivLogo, ImageView ivWechat, ImageView ivYun,
      LinearLayout llAgree, LinearLayout llAgreeView, TextView tvGetcode, TextView tvLogin,
      TextView tvRegister, TextView tvYhxy, TextView tvYszc, LinearLayout wxLoginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.ivYun = ivYun;
    this.llAgree = llAgree;
    this.llAgreeView = llAgreeView;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
    this.wxLoginView = wxLoginView;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  /**
   * Convenience overload that inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated login root in a binding, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
