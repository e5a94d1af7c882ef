/*
 * Exposes typed references to the views of the activity_updatetel layout: EditTexts etPhone and
 * etCode, TextViews tvGetcode and tvOk, and an embedded binding for the common_titlebar layout,
 * typed CommonTitlebarBinding rather than the multicolour title bar. Static factories inflate that
 * layout or bind to an existing view of it. Each factory resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.activity_updatetel,
 * which chooses the concrete subclass that fills the final fields once.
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

public abstract class ActivityUpdatetelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * This is a binding, not a View; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters come in field-name order with the include third, so a subclass must pass etCode,
   * etPhone, include, tvGetcode, tvOk in that sequence.
   */
  protected ActivityUpdatetelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, CommonTitlebarBinding include, TextView tvGetcode,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.include = include;
    this.tvGetcode = tvGetcode;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityUpdatetelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, which is null unless the application has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatetelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatetelBinding>inflateInternal(inflater, R.layout.activity_updatetel, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdatetelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToParent false, so no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatetelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatetelBinding>inflateInternal(inflater, R.layout.activity_updatetel, null, false, component);
  }

  public static ActivityUpdatetelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatetelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_updatetel layout.
    return (ActivityUpdatetelBinding)bind(component, view, R.layout.activity_updatetel);
  }
}
