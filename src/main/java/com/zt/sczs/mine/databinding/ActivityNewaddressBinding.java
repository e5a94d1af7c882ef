/*
 * Declares typed handles to the address form's views and static entry points that inflate or bind
 * activity_newaddress. The form has no bindable variables, so callers read and write the views
 * directly. Each overload without a component passes the default component to its deprecated twin,
 * which calls inflateInternal.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_newaddress: a new or edited address: receiver, phone, area,
 * detail, default switch, save and delete.
 */
public abstract class ActivityNewaddressBinding extends ViewDataBinding {
  /**
   * An EditText, so the caller reads the typed phone text from it.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RelativeLayout leftBack;

  /**
   * The switch widget comes from the com.suke.widget library, not from the platform.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as EditText, so it takes input like etPhone and etUsername.
   */
  @NonNull
  public final EditText tvDetailAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxlFlage;

  /**
   * Only subclasses call this, with views already cast from their mapped slots.
   */
  protected ActivityNewaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etUsername, RelativeLayout leftBack, SwitchButton switchButton,
      TextView tvArea, TextView tvDelete, EditText tvDetailAddress, TextView tvSave,
      TextView tvTitle, TextView tvTxlFlage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.leftBack = leftBack;
    this.switchButton = switchButton;
    this.tvArea = tvArea;
    this.tvDelete = tvDelete;
    this.tvDetailAddress = tvDetailAddress;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTxlFlage = tvTxlFlage;
  }

  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; the four-argument form is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityNewaddressBinding>inflateInternal(inflater, R.layout.activity_newaddress, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityNewaddressBinding>inflateInternal(inflater, R.layout.activity_newaddress, null, false, component);
  }

  /**
   * Wraps an existing activity_newaddress root instead of inflating a new tree.
   */
  public static ActivityNewaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewaddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_newaddress for the cast to hold.
    return (ActivityNewaddressBinding)bind(component, view, R.layout.activity_newaddress);
  }
}
