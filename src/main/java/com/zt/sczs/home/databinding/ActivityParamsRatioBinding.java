/*
 * Holds the views of activity_params_ratio that code reaches (the title bar include, a ScaleView
 * and two TextViews) and offers static inflate and bind entry points. There is no bindable
 * variable. Inflate overloads lacking a component use DataBindingUtil.getDefaultComponent() and
 * end in inflateInternal with R.layout.activity_params_ratio. bind does the same for an already
 * inflated view.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chiului.ScaleView;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_params_ratio that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityParamsRatioBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * A ScaleView from the com.chiului package; this class only holds the reference.
   */
  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters come in field-name order (include, scaleView, tvOk, tvValue), not in layout slot
   * order; the subclass casts each slot to match.
   */
  protected ActivityParamsRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, ScaleView scaleView, TextView tvOk, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.scaleView = scaleView;
    this.tvOk = tvOk;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityParamsRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParamsRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours the caller's parent and attachToRoot and returns the subclass instance typed as this
    // class.
    return ViewDataBinding.<ActivityParamsRatioBinding>inflateInternal(inflater, R.layout.activity_params_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParamsRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParamsRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned on its own.
    return ViewDataBinding.<ActivityParamsRatioBinding>inflateInternal(inflater, R.layout.activity_params_ratio, null, false, component);
  }

  public static ActivityParamsRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParamsRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what bind builds for this layout id to this type.
    return (ActivityParamsRatioBinding)bind(component, view, R.layout.activity_params_ratio);
  }
}
