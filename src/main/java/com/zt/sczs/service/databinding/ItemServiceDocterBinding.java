/*
 * Abstract binding for the item_service_docter row. It exposes three TextViews for major, number
 * and workyears, plus a bindable Doctor. Every inflate and bind overload resolves to
 * R.layout.item_service_docter, and the overloads without a component use DataBindingUtil's
 * default one. setDoctor is abstract, so what it writes to the views depends on the subclass.
 */
package com.zt.sczs.service.databinding;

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
import com.zt.sczs.service.R;

/**
 * One doctor row of the service doctor list, bound to a Doctor.
 */
public abstract class ItemServiceDocterBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are assigned once in the constructor from views the
   * subclass found in the inflated tree.
   */
  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWorkyears;

  /**
   * Starts null. getDoctor returns whatever was last stored here, and only a subclass writes it.
   */
  @Bindable
  protected Doctor mDoctor;

  protected ItemServiceDocterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMajor, TextView tvNumber, TextView tvWorkyears) {
    // _localFieldCount is the number of observable fields the binding tracks, and it is passed
    // straight to ViewDataBinding. The three views are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMajor = tvMajor;
    this.tvNumber = tvNumber;
    this.tvWorkyears = tvWorkyears;
  }

  public abstract void setDoctor(@Nullable Doctor doctor);

  @Nullable
  public Doctor getDoctor() {
    return mDoctor;
  }

  @NonNull
  public static ItemServiceDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies the parent used when inflating. attachToRoot decides whether the
    // row is added to that parent immediately.
    return ViewDataBinding.<ItemServiceDocterBinding>inflateInternal(inflater, R.layout.item_service_docter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDocterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has nothing to build the root's layout params from, so
    // the row's own XML layout attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ItemServiceDocterBinding>inflateInternal(inflater, R.layout.item_service_docter, null, false, component);
  }

  @NonNull
  public static ItemServiceDocterBinding bind(@NonNull View view) {
    // Delegates with the default component. view must be the root of an inflated
    // item_service_docter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceDocterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_service_docter layout for the cast to hold.
    return (ItemServiceDocterBinding)bind(component, view, R.layout.item_service_docter);
  }
}
