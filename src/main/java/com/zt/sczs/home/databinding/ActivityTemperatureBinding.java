/*
 * Declares the binding for the temperature screen layout. It holds fifteen view references, fixed
 * once in the constructor, and one bindable variable, mData. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_temperature, and the library
 * returns the concrete subclass it maps to that layout, such as ActivityTemperatureBindingImpl.
 * Callers hand the summary bean to setData, which the subclass implements to mark the binding
 * dirty and schedule a rebind; getData only reads back the last value set.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.switchbutton.SwitchView;
import com.github.mikephil.charting.charts.LineChart;
import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean;
import com.zt.sczs.home.R;

public abstract class ActivityTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView btnSwitch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSkin;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAvg;

  @NonNull
  public final TextView tvTimeMax;

  @NonNull
  public final TextView tvTimeMin;

  /**
   * The highest, lowest and average temperature of the period, shown in the three summary
   * columns. Write it only through setData.
   */
  @Bindable
  protected TemptureMaxMinAvgBean mData;

  /**
   * Views arrive by position, so the parameter order must match the order in which the subclass
   * casts its mapped array slots; _localFieldCount is how many observable fields the subclass
   * watches.
   */
  protected ActivityTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView btnSwitch, RelativeLayout leftBack, LineChart lineChart, RecyclerView recycleview,
      RelativeLayout rlTemp, RelativeLayout statusbarView, TextView tvAvg, TextView tvMax,
      TextView tvMin, TextView tvSkin, TextView tvTemperature, TextView tvTime, TextView tvTimeAvg,
      TextView tvTimeMax, TextView tvTimeMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.leftBack = leftBack;
    this.lineChart = lineChart;
    this.recycleview = recycleview;
    this.rlTemp = rlTemp;
    this.statusbarView = statusbarView;
    this.tvAvg = tvAvg;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvSkin = tvSkin;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTimeAvg = tvTimeAvg;
    this.tvTimeMax = tvTimeMax;
    this.tvTimeMin = tvTimeMin;
  }

  /**
   * Implementations store the bean in mData and request a rebind; null is allowed and leaves the
   * three summary values showing "--".
   */
  public abstract void setData(@Nullable TemptureMaxMinAvgBean data);

  @Nullable
  public TemptureMaxMinAvgBean getData() {
    // Returns null until setData has been called, directly or through setVariable.
    return mData;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless the app has installed one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, null, false, component);
  }

  public static ActivityTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated; the view must be the root of an activity_temperature
    // layout so the lookup by layout id yields this type.
    return (ActivityTemperatureBinding)bind(component, view, R.layout.activity_temperature);
  }
}
