/*
 * Holds typed references to the views of activity_add_sport, a layout with text fields and a
 * remark box but no list, and offers static factories that inflate that layout or bind to a copy
 * that already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_sport, so the concrete subclass chosen for that id fills the fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityAddSportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * Binding of the included common_titlebar layout, not a plain view.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFlage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores references; _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityAddSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, CommonTitlebarBinding include, View line, TextView tvAdd, TextView tvDate,
      TextView tvDuration, TextView tvFlage, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.include = include;
    this.line = line;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvFlage = tvFlage;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ActivityAddSportBinding>inflateInternal(inflater, R.layout.activity_add_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityAddSportBinding>inflateInternal(inflater, R.layout.activity_add_sport, null, false, component);
  }

  public static ActivityAddSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSportBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_add_sport; the result is cast to this binding type.
    return (ActivityAddSportBinding)bind(component, view, R.layout.activity_add_sport);
  }
}
