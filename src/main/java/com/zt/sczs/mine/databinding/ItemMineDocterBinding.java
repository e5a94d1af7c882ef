/*
 * Binds the item_mine_docter layout to a Doctor variable and three text views. setDoctor is
 * abstract, so the concrete binding handles storing the Doctor and updating the layout. getDoctor
 * reads the protected mDoctor, which is null until assigned. Inflate and bind overloads without a
 * component take DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * ViewDataBinding with R.layout.item_mine_docter.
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
 * Holds the views of R.layout.item_mine_docter: a collected doctor (doctor): avatar, name, title,
 * years of practice and skills.
 */
public abstract class ItemMineDocterBinding extends ViewDataBinding {
  @Bindable
  protected Doctor mDoctor;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkyears;

  /**
   * The three text views share one type, so the order of the arguments alone decides which field
   * each one lands in.
   */
  protected ItemMineDocterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMajor, TextView tvName, TextView tvWorkyears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.tvWorkyears = tvWorkyears;
  }

  /**
   * Accepts null as well as a Doctor; nothing in this class checks the value.
   */
  public abstract void setDoctor(@Nullable Doctor doctor);

  @Nullable
  public Doctor getDoctor() {
    return mDoctor;
  }

  @NonNull
  public static ItemMineDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemMineDocterBinding>inflateInternal(inflater, R.layout.item_mine_docter, parent, attachToParent, component);
  }

  /**
   * Parentless inflation: the root's layout_ attributes take effect only once a container supplies
   * params.
   */
  @NonNull
  public static ItemMineDocterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineDocterBinding>inflateInternal(inflater, R.layout.item_mine_docter, null, false, component);
  }

  public static ItemMineDocterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDocterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_mine_docter for the cast to hold.
    return (ItemMineDocterBinding)bind(component, view, R.layout.item_mine_docter);
  }
}
