/*
 * Gives the private blood pressure reference screen typed fields for its views: a title bar
 * include, two WheelView pickers and a save text view. The inflate overloads build the binding
 * from R.layout.activity_blood_pressure_setting, and bind wraps a root already inflated from that
 * layout. Every overload without a component routes through a deprecated overload, using
 * DataBindingUtil's default component.
 */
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
 * Holds the views of R.layout.activity_blood_pressure_setting: the private blood pressure
 * reference: high and low wheels and a save button.
 */
public abstract class ActivityBloodPressureSettingBinding extends ViewDataBinding {
  /**
   * The included title bar's CommonMulcolorTitlebarBinding; the title bar's views are reached
   * through this field.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final TextView tvSave;

  /**
   * Filled from the view with id wheelview1; the second picker is filled from wheelview2.
   */
  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  /**
   * The view arguments come from the subclass's slot array and are stored as given.
   */
  protected ActivityBloodPressureSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, TextView tvSave,
      WheelView wheelview1, WheelView wheelview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvSave = tvSave;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates and binds in one call; a true attachToParent also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityBloodPressureSettingBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, for callers that place the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityBloodPressureSettingBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_setting, null, false, component);
  }

  public static ActivityBloodPressureSettingBinding bind(@NonNull View view) {
    // For a view that is already this layout's root; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_blood_pressure_setting for the cast to hold.
    return (ActivityBloodPressureSettingBinding)bind(component, view, R.layout.activity_blood_pressure_setting);
  }
}
