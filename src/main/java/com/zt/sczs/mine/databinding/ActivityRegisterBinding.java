/*
 * Declares the typed view fields for the registration screen, plus the static entry points that
 * inflate activity_register or wrap an inflated root. The fields are three EditTexts, the included
 * title bar binding, one ImageView, two LinearLayouts and five TextViews. No bindable variables
 * are declared, so code that uses the screen works only through these fields: reading input from
 * the EditTexts and acting on the other views.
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

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_register: register (or bind a phone after WeChat login):
 * phone, code, invitation code, agreement and OK.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final EditText etPhone;

  /**
   * Binding of the included common_titlebar layout rather than a plain View. The title bar's views
   * are reached through its own fields.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ImageView ivYun;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreeView;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etInvitation, EditText etPhone, CommonTitlebarBinding include,
      ImageView ivYun, LinearLayout llAgree, LinearLayout llAgreeView, TextView tvGetcode,
      TextView tvOk, TextView tvTips, TextView tvYhxy, TextView tvYszc) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set exactly once, from views the subclass has already mapped.
    this.etCode = etCode;
    this.etInvitation = etInvitation;
    this.etPhone = etPhone;
    this.include = include;
    this.ivYun = ivYun;
    this.llAgree = llAgree;
    this.llAgreeView = llAgreeView;
    this.tvGetcode = tvGetcode;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but without a parent, as in the overload it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_register, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_register for the cast to hold.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
