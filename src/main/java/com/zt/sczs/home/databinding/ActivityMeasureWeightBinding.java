/*
 * Abstract binding type for activity_measure_weight. It holds the container LinearLayout and the
 * binding of an included title bar layout as public final fields. The factories inflate
 * R.layout.activity_measure_weight or bind an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_measure_weight that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityMeasureWeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The binding object of the included common_titlebar layout, not a view. The title bar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Both references are stored once here and never reassigned.
   */
  protected ActivityMeasureWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CommonTitlebarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
  }

  @NonNull
  public static ActivityMeasureWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureWeightBinding>inflateInternal(inflater, R.layout.activity_measure_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityMeasureWeightBinding>inflateInternal(inflater, R.layout.activity_measure_weight, null, false, component);
  }

  public static ActivityMeasureWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding built for R.layout.activity_measure_weight to this type.
    return (ActivityMeasureWeightBinding)bind(component, view, R.layout.activity_measure_weight);
  }
}
