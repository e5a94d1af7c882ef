/*
 * Declares the seven views of item_module_sleep that code reads, a LinearLayout root and six
 * TextViews, and the static ways to get a binding for that layout. The inflate and bind overloads
 * that take no component look up DataBindingUtil's default one and delegate to deprecated
 * overloads. Those overloads give the layout id to inflateInternal or bind and cast the returned
 * ViewDataBinding to this type.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_module_sleep that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemModuleSleepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, so a subclass must pass each view in its own slot,
   * with tvTitle last. Swapping two TextViews would still compile and put text in the wrong view.
   */
  protected ItemModuleSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLl, TextView tvHour, TextView tvHourUnit, TextView tvMinute,
      TextView tvMinuteUnit, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMinute = tvMinute;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemModuleSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleSleepBinding>inflateInternal(inflater, R.layout.item_module_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached and without a container's
    // layout params.
    return ViewDataBinding.<ItemModuleSleepBinding>inflateInternal(inflater, R.layout.item_module_sleep, null, false, component);
  }

  public static ItemModuleSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding by the layout id constant, not by anything read from view.
    return (ItemModuleSleepBinding)bind(component, view, R.layout.item_module_sleep);
  }
}
