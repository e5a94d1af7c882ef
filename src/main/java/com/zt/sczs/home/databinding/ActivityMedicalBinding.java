/*
 * Abstract binding type for activity_medical with no view fields. Its static factories inflate
 * R.layout.activity_medical or bind an existing tree. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of activity_medical that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityMedicalBinding extends ViewDataBinding {
  /**
   * The subclass passes its count of observable fields straight to the base class.
   */
  protected ActivityMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalBinding>inflateInternal(inflater, R.layout.activity_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityMedicalBinding>inflateInternal(inflater, R.layout.activity_medical, null, false, component);
  }

  public static ActivityMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding made for R.layout.activity_medical to this type.
    return (ActivityMedicalBinding)bind(component, view, R.layout.activity_medical);
  }
}
