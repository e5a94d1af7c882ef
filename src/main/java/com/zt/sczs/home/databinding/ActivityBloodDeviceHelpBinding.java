/*
 * Gives typed access to the activity_blood_device_help layout, a title bar and four TextViews, and
 * creates or attaches its binding. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.activity_blood_device_help to ViewDataBinding.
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

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_blood_device_help that code reaches, as final non-null fields; the subclass
 * hands each one in once, in the constructor.
 */
public abstract class ActivityBloodDeviceHelpBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  protected ActivityBloodDeviceHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitlebarBinding include, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4) {
    // The local field count goes up first; the subclass passes 1, for the title bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static ActivityBloodDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodDeviceHelpBinding>inflateInternal(inflater, R.layout.activity_blood_device_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same layout id as the other factories, so every overload yields the same
    // binding type.
    return ViewDataBinding.<ActivityBloodDeviceHelpBinding>inflateInternal(inflater, R.layout.activity_blood_device_help, null, false, component);
  }

  public static ActivityBloodDeviceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodDeviceHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_blood_device_help; bind(View) reaches
    // here with the default component.
    return (ActivityBloodDeviceHelpBinding)bind(component, view, R.layout.activity_blood_device_help);
  }
}
