/*
 * Holds typed references to the event record screen's views, including the nested title bar
 * binding. It also offers static factories that inflate that layout or wrap a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_event_record, and the data binding runtime returns the concrete subclass for
 * that layout with every field set. No bindable variable is declared, so callers work through the
 * fields to set text, images and listeners.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_event_record that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityEventRecordBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar layout, not a plain view, so the title bar's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ImageView ivBloodRecord;

  @NonNull
  public final ImageView ivCbRecord;

  @NonNull
  public final ImageView ivDietRecord;

  @NonNull
  public final ImageView ivDrugRecord;

  @NonNull
  public final ImageView ivSportRecord;

  @NonNull
  public final LinearLayout llBloodRecord;

  @NonNull
  public final LinearLayout llDietRecord;

  @NonNull
  public final LinearLayout llDrugRecord;

  @NonNull
  public final LinearLayout llSportRecord;

  @NonNull
  public final TextView tvCbCount;

  @NonNull
  public final TextView tvCbTime;

  @NonNull
  public final TextView tvCbUnit;

  @NonNull
  public final TextView tvCbValue;

  @NonNull
  public final TextView tvDietCount;

  @NonNull
  public final TextView tvFigerTime;

  @NonNull
  public final TextView tvFigerValue;

  @NonNull
  public final TextView tvMedicalCount;

  @NonNull
  public final TextView tvSportCount;

  /**
   * _localFieldCount is how many observable objects the base class keeps listener slots for. The
   * subclass passes 1, the slot that watches the included title bar binding.
   */
  protected ActivityEventRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, ImageView ivBloodRecord, ImageView ivCbRecord,
      ImageView ivDietRecord, ImageView ivDrugRecord, ImageView ivSportRecord,
      LinearLayout llBloodRecord, LinearLayout llDietRecord, LinearLayout llDrugRecord,
      LinearLayout llSportRecord, TextView tvCbCount, TextView tvCbTime, TextView tvCbUnit,
      TextView tvCbValue, TextView tvDietCount, TextView tvFigerTime, TextView tvFigerValue,
      TextView tvMedicalCount, TextView tvSportCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivBloodRecord = ivBloodRecord;
    this.ivCbRecord = ivCbRecord;
    this.ivDietRecord = ivDietRecord;
    this.ivDrugRecord = ivDrugRecord;
    this.ivSportRecord = ivSportRecord;
    this.llBloodRecord = llBloodRecord;
    this.llDietRecord = llDietRecord;
    this.llDrugRecord = llDrugRecord;
    this.llSportRecord = llSportRecord;
    this.tvCbCount = tvCbCount;
    this.tvCbTime = tvCbTime;
    this.tvCbUnit = tvCbUnit;
    this.tvCbValue = tvCbValue;
    this.tvDietCount = tvDietCount;
    this.tvFigerTime = tvFigerTime;
    this.tvFigerValue = tvFigerValue;
    this.tvMedicalCount = tvMedicalCount;
    this.tvSportCount = tvSportCount;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one. root
   * supplies layout params, and when attachToRoot is true it also receives the inflated view as a
   * child.
   */
  @NonNull
  public static ActivityEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component to the runtime, which inflates the layout and
   * maps its tagged views into a new binding.
   */
  @NonNull
  @Deprecated
  public static ActivityEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventRecordBinding>inflateInternal(inflater, R.layout.activity_event_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventRecordBinding>inflateInternal(inflater, R.layout.activity_event_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_event_record instead of inflating new ones. The
   * cast holds because the runtime picks the binding class by the layout id passed here.
   */
  public static ActivityEventRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventRecordBinding)bind(component, view, R.layout.activity_event_record);
  }
}
