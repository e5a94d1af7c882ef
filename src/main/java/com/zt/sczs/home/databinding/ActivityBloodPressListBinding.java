/*
 * Exposes the blood pressure list layout's three parts that carry an ID: a nested
 * CommonTitlebarBinding, a RecyclerView and a time TextView. It also offers static inflate and
 * bind factories for R.layout.activity_blood_press_list. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated versions that take an Object,
 * which call ViewDataBinding's inflateInternal or bind.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityBloodPressListBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding rather than as a View, so its views are
   * reached through that binding's fields.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount lets the parent observe the included binding as a field, so a change to it
   * can mark this binding dirty.
   */
  protected ActivityBloodPressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitlebarBinding include, RecyclerView recycleview,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityBloodPressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout through DataBindingUtil with the given parent and
    // attach flag and returns the new binding.
    return (ActivityBloodPressListBinding)ViewDataBinding.<ActivityBloodPressListBinding>inflateInternal(inflater, R.layout.activity_blood_press_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodPressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodPressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached.
    return (ActivityBloodPressListBinding)ViewDataBinding.<ActivityBloodPressListBinding>inflateInternal(inflater, R.layout.activity_blood_press_list, null, false, component);
  }

  @NonNull
  public static ActivityBloodPressListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBloodPressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_blood_press_list for the layout ID to select this
    // binding's class.
    return (ActivityBloodPressListBinding)bind(component, view, R.layout.activity_blood_press_list);
  }
}
