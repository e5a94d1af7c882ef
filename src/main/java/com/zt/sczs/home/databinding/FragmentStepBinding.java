/*
 * Gives typed access to the reachable views of fragment_step: a LineChart, three LinearLayouts, a
 * RecyclerView and eight TextViews. The fields and constructor parameters are sorted
 * alphabetically by name. As a result, FragmentStepBindingImpl must pass the views in that order,
 * not in layout order. Inflate overloads without a component add DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with R.layout.fragment_step. The bind
 * overloads wrap a tree that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.home.R;

/**
 * Views of fragment_step that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class FragmentStepBinding extends ViewDataBinding {
  /**
   * Chart view from the MPAndroidChart library (com.github.mikephil.charting).
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepName;

  /**
   * The name is spelled tvTaget here, matching R.id.tv_taget in FragmentStepBindingImpl.
   */
  @NonNull
  public final TextView tvTaget;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are positional and several share a type, so swapping two TextViews or two
   * LinearLayouts still compiles but wires the wrong view. FragmentStepBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected FragmentStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, LinearLayout llCalorie, LinearLayout llDistance, LinearLayout llStep,
      RecyclerView recycleview, TextView tvCalorie, TextView tvCalorieName, TextView tvDistance,
      TextView tvDistanceName, TextView tvStep, TextView tvStepName, TextView tvTaget,
      TextView tvTime) {
    // Java requires the base constructor to run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.llCalorie = llCalorie;
    this.llDistance = llDistance;
    this.llStep = llStep;
    this.recycleview = recycleview;
    this.tvCalorie = tvCalorie;
    this.tvCalorieName = tvCalorieName;
    this.tvDistance = tvDistance;
    this.tvDistanceName = tvDistanceName;
    this.tvStep = tvStep;
    this.tvStepName = tvStepName;
    this.tvTaget = tvTaget;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding;
    // component may be null.
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, R.layout.fragment_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the hierarchy starts detached.
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, R.layout.fragment_step, null, false, component);
  }

  public static FragmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentStepBinding)bind(component, view, R.layout.fragment_step);
  }
}
