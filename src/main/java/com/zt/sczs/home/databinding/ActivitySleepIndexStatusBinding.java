/*
 * Declares the binding type for activity_sleep_index_status. It exposes four text views, a
 * LinearLayout and a nested binding for an included common layout. It also holds one bindable
 * SleepRuleBean whose fields fill the text views. Callers inflate or bind through the static
 * factories and then supply the bean through the abstract setData. The concrete subclass
 * implements setData and reads the bean back while it rebinds.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.SleepRuleBean;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Abstract because setData and the rebind logic live in the concrete subclass, which the factories
 * create from the layout id.
 */
public abstract class ActivitySleepIndexStatusBinding extends ViewDataBinding {
  /**
   * The binding of the included layout, not a plain view; its own views are reached through this
   * object.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout view;

  @Bindable
  protected SleepRuleBean mData;

  /**
   * The nested include binding is passed in ready-built, so the include is inflated before this
   * constructor runs.
   */
  protected ActivitySleepIndexStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, TextView tvDesc, TextView tvRange,
      TextView tvStatus, TextView tvValue, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvDesc = tvDesc;
    this.tvRange = tvRange;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
    this.view = view;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable SleepRuleBean data);

  @Nullable
  public SleepRuleBean getData() {
    // Returns the last bean passed to setData, or null if none has been set.
    return mData;
  }

  @NonNull
  public static ActivitySleepIndexStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepIndexStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sleep_index_status under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySleepIndexStatusBinding>inflateInternal(inflater, R.layout.activity_sleep_index_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepIndexStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepIndexStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attach.
    return ViewDataBinding.<ActivitySleepIndexStatusBinding>inflateInternal(inflater, R.layout.activity_sleep_index_status, null, false, component);
  }

  public static ActivitySleepIndexStatusBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepIndexStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sleep_index_status.
    return (ActivitySleepIndexStatusBinding)bind(component, view, R.layout.activity_sleep_index_status);
  }
}
