/*
 * Holds typed references to the views of activity_add_finger_blood, including a ScaleView and a
 * list, and offers static factories that inflate that layout or bind to a copy that is already
 * inflated. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_finger_blood, so the field values come from the concrete subclass picked
 * for that id. The shorter overloads just add DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.chiului.ScaleView;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityAddFingerBloodBinding extends ViewDataBinding {
  /**
   * Binding of the included common_titlebar layout; the subclass forwards rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvValue;

  /**
   * Only assigns; _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected ActivityAddFingerBloodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitlebarBinding include, View line, RecyclerView recycleview,
      ScaleView scaleView, TextView tvAdd, TextView tvBrand, TextView tvDatetime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.line = line;
    this.recycleview = recycleview;
    this.scaleView = scaleView;
    this.tvAdd = tvAdd;
    this.tvBrand = tvBrand;
    this.tvDatetime = tvDatetime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityAddFingerBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFingerBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddFingerBloodBinding>inflateInternal(inflater, R.layout.activity_add_finger_blood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFingerBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFingerBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached tree that the caller must add
    // itself.
    return ViewDataBinding.<ActivityAddFingerBloodBinding>inflateInternal(inflater, R.layout.activity_add_finger_blood, null, false, component);
  }

  public static ActivityAddFingerBloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFingerBloodBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_add_finger_blood; the cast relies on the binding found
    // for that layout.
    return (ActivityAddFingerBloodBinding)bind(component, view, R.layout.activity_add_finger_blood);
  }
}
