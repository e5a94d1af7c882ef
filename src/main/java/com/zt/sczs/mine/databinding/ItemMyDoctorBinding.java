/*
 * Binds the item_my_doctor layout to a Doctor variable and two text views, tvName and tvNumber.
 * setDoctor is abstract, so the concrete binding owns storing the Doctor, and getDoctor just
 * returns mDoctor, which is null until assigned. The two text views also stay reachable as final
 * fields. Each creation overload without a component takes the DataBindingUtil default and
 * forwards to ViewDataBinding with R.layout.item_my_doctor.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.Doctor;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_my_doctor: one of my doctors (doctor): avatar, name and phone,
 * with the call icon.
 */
public abstract class ItemMyDoctorBinding extends ViewDataBinding {
  @Bindable
  protected Doctor mDoctor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * tvName and tvNumber share a type, so swapping the arguments would compile and cross the two
   * fields.
   */
  protected ItemMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  public abstract void setDoctor(@Nullable Doctor doctor);

  @Nullable
  public Doctor getDoctor() {
    return mDoctor;
  }

  /**
   * With attachToParent true, the returned root is already inside parent; with false, adding it is
   * left to the caller.
   */
  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemMyDoctorBinding>inflateInternal(inflater, R.layout.item_my_doctor, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyDoctorBinding>inflateInternal(inflater, R.layout.item_my_doctor, null, false, component);
  }

  public static ItemMyDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_my_doctor for the cast to hold.
    return (ItemMyDoctorBinding)bind(component, view, R.layout.item_my_doctor);
  }
}
