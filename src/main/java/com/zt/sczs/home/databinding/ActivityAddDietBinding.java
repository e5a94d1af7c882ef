/*
 * Holds typed references to the views of the activity_add_diet layout and offers static factories
 * that either inflate that layout or attach to a copy that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_add_diet, so the concrete
 * subclass the binding library picks for that id fills the fields. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityAddDietBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * Binding of the included common_titlebar layout, not a plain view; the subclass watches it and
   * forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFlage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references; _localFieldCount tells the base class how many observable fields the
   * subclass tracks.
   */
  protected ActivityAddDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, CommonTitlebarBinding include, View line, RecyclerView recycleview,
      TextView tvAdd, TextView tvDate, TextView tvName, TextView tvNameFlage, TextView tvOption,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.include = include;
    this.line = line;
    this.recycleview = recycleview;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNameFlage = tvNameFlage;
    this.tvOption = tvOption;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAddDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the layout id so the base class can pick the concrete binding; with
    // attachToRoot true the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDietBinding>inflateInternal(inflater, R.layout.activity_add_diet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate: no parent and no attaching, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityAddDietBinding>inflateInternal(inflater, R.layout.activity_add_diet, null, false, component);
  }

  public static ActivityAddDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDietBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_add_diet; the cast relies on the binding
    // found for that layout id.
    return (ActivityAddDietBinding)bind(component, view, R.layout.activity_add_diet);
  }
}
