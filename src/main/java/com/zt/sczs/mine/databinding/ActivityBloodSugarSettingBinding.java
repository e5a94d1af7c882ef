package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_blood_sugar_setting: the private blood sugar reference: one
 * wheel and a save button.
 */
public abstract class ActivityBloodSugarSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelview1;

  protected ActivityBloodSugarSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, TextView tvSave,
      WheelView wheelview1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvSave = tvSave;
    this.wheelview1 = wheelview1;
  }

  @NonNull
  public static ActivityBloodSugarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityBloodSugarSettingBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBloodSugarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityBloodSugarSettingBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_setting, null, false, component);
  }

  public static ActivityBloodSugarSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_blood_sugar_setting for the cast to hold.
    return (ActivityBloodSugarSettingBinding)bind(component, view, R.layout.activity_blood_sugar_setting);
  }
}
