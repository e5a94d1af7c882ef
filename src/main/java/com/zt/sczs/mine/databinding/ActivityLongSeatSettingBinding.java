/*
 * Declares the public views of the sedentary-reminder settings layout, including the nested
 * binding of the multicolor title-bar include, plus static factories. Factories without a
 * component forward the default component to deprecated overloads, which inflate or bind the
 * layout resource and return this type. The protected constructor is the only place the final
 * fields are set.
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

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_long_seat_setting: the sedentary reminder: start and end
 * time, the threshold in minutes, and save.
 */
public abstract class ActivityLongSeatSettingBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar; its views are reached through this object, not as
   * direct fields.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlMin;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThreshold;

  /**
   * The subclass passes a local field count of 1 so the include can be observed.
   */
  protected ActivityLongSeatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, RelativeLayout rlEndTime,
      RelativeLayout rlMin, RelativeLayout rlStartTime, TextView tvEndTime, TextView tvSave,
      TextView tvStartTime, TextView tvThreshold) {
    // The base constructor records the component, root and field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlEndTime = rlEndTime;
    this.rlMin = rlMin;
    this.rlStartTime = rlStartTime;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvThreshold = tvThreshold;
  }

  /**
   * Default-component overload; with attachToParent true the root is also added to parent.
   */
  @NonNull
  public static ActivityLongSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLongSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityLongSeatSettingBinding>inflateInternal(inflater, R.layout.activity_long_seat_setting, parent, attachToParent, component);
  }

  /**
   * Same as the parent-less deprecated overload, with the default component.
   */
  @NonNull
  public static ActivityLongSeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLongSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityLongSeatSettingBinding>inflateInternal(inflater, R.layout.activity_long_seat_setting, null, false, component);
  }

  /**
   * Wraps an already inflated root in a binding, using the default component.
   */
  public static ActivityLongSeatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongSeatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_long_seat_setting for the cast to hold.
    return (ActivityLongSeatSettingBinding)bind(component, view, R.layout.activity_long_seat_setting);
  }
}
