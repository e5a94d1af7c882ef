/*
 * Exposes typed references to the views of the activity_target layout: an embedded title-bar
 * binding, tvDesc and tvSave TextViews, and a WheelView. Static factories inflate that layout or
 * bind to an existing view of it. Each factory resolves through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.activity_target, which picks the concrete subclass that
 * assigns the final fields once.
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

public abstract class ActivityTargetBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelview;

  /**
   * Parameters come in field-name order, so a subclass must pass its casts as include, tvDesc,
   * tvSave, wheelview.
   */
  protected ActivityTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, TextView tvDesc, TextView tvSave, WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.wheelview = wheelview;
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, which is null unless the application has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetBinding>inflateInternal(inflater, R.layout.activity_target, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that uses a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetBinding>inflateInternal(inflater, R.layout.activity_target, null, false, component);
  }

  public static ActivityTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_target layout.
    return (ActivityTargetBinding)bind(component, view, R.layout.activity_target);
  }
}
