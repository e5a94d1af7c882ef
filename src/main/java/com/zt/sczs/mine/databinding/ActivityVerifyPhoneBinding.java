/*
 * Gives typed access to the views of the phone check screen: the title bar binding, the phone
 * text, the code field and the two text buttons. Inflation and binding both go through
 * ViewDataBinding with R.layout.activity_verify_phone, and the overloads with no component
 * argument pass DataBindingUtil.getDefaultComponent(). No binding variable is declared, so there
 * is no setter here, and text and clicks are handled on the view fields.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_verify_phone: verify the phone before the account is
 * cancelled: the masked phone, SMS code and OK.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  /**
   * Entry for the code; its text is read from the view itself, because no variable holds it.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Get-code and OK are plain TextViews, and this class attaches no click handling to either.
   */
  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  /**
   * The concrete subclass passes views in this order; three of them are TextViews, so swapping two
   * would still compile but bind the wrong view.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, CommonTitlebarBinding include, TextView tvGetcode, TextView tvOk,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.include = include;
    this.tvGetcode = tvGetcode;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  /**
   * Example: bind(root) on a view inflated from activity_verify_phone returns its binding with all
   * five fields set from that view's children.
   */
  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_verify_phone for the cast to hold.
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
