/*
 * The base type for the doctor detail layout. It exposes the collect ImageView and holds the
 * doctor variable, whose setter the concrete binding supplies. Every inflate and bind overload
 * resolves to R.layout.activity_doctordetail, and the shorter forms pass the default binding
 * component.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.Doctor;
import com.zt.sczs.service.R;

/**
 * Doctor detail page; the view model sets doctor and switches the collect icon.
 */
public abstract class ActivityDoctordetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @Bindable
  protected Doctor mDoctor;

  protected ActivityDoctordetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
  }

  /**
   * The field is never written here: the subclass's setter also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setDoctor(@Nullable Doctor doctor);

  @Nullable
  public Doctor getDoctor() {
    // It returns the last value given to setDoctor, or null before any call.
    return mDoctor;
  }

  @NonNull
  public static ActivityDoctordetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctordetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctordetailBinding>inflateInternal(inflater, R.layout.activity_doctordetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctordetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctordetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityDoctordetailBinding>inflateInternal(inflater, R.layout.activity_doctordetail, null, false, component);
  }

  @NonNull
  public static ActivityDoctordetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctordetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_doctordetail layout for the cast to hold.
    return (ActivityDoctordetailBinding)bind(component, view, R.layout.activity_doctordetail);
  }
}
