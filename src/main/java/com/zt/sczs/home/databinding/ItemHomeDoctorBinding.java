/*
 * Typed handle for the doctor row. It exposes the name and phone text views as public final
 * fields, plus one bindable doctor value whose setter the concrete subclass supplies. Every static
 * inflate and bind overload targets the item_home_doctor layout. The overloads without a component
 * fill in the library default, and the deprecated ones accept any component object.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.DoctorBean;
import com.zt.sczs.home.R;

public abstract class ItemHomeDoctorBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvPhone;

  @Bindable
  protected DoctorBean mDoctor;

  /**
   * The subclass locates the two text views in the inflated tree and passes them in. They are
   * stored once, since both fields are final.
   */
  protected ItemHomeDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setDoctor(DoctorBean doctor);

  public DoctorBean getDoctor() {
    return mDoctor;
  }

  public static ItemHomeDoctorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component and delegates, so every inflate path ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDoctorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDoctorBinding>inflateInternal(inflater, R.layout.item_home_doctor, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeDoctorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDoctorBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Without a parent, the returned root is detached, and the caller must attach it.
    return ViewDataBinding.<ItemHomeDoctorBinding>inflateInternal(inflater, R.layout.item_home_doctor, null, false, bindingComponent);
  }

  public static ItemHomeDoctorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDoctorBinding bind(View view,
      Object bindingComponent) {
    // The cast expects a view inflated from item_home_doctor.
    return (ItemHomeDoctorBinding)bind(bindingComponent, view, R.layout.item_home_doctor);
  }
}
