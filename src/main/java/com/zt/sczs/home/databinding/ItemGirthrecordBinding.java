/*
 * Typed handle for the girth-record row, with four bindable values: a GirthBean record, an edit
 * switch, a day string and a time string. The getters live here and the setters are left to the
 * concrete subclass. Every static inflate and bind overload resolves to the item_girthrecord
 * layout. The overloads without a component pass the library's default component, and those taking
 * an Object component are deprecated.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.GirthBean;
import com.zt.sczs.home.R;

public abstract class ItemGirthrecordBinding extends ViewDataBinding {
  @Bindable
  protected GirthBean mData;

  @Bindable
  protected Boolean mEdit;

  @Bindable
  protected String mDay;

  @Bindable
  protected String mTime;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass decides the number.
   */
  protected ItemGirthrecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(GirthBean data);

  public GirthBean getData() {
    return mData;
  }

  public abstract void setEdit(Boolean edit);

  public Boolean getEdit() {
    return mEdit;
  }

  public abstract void setDay(String day);

  public String getDay() {
    return mDay;
  }

  public abstract void setTime(String time);

  public String getTime() {
    return mTime;
  }

  public static ItemGirthrecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component, so all inflation with a parent ends in
    // inflateInternal below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGirthrecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Whether the new row is added to root depends on attachToRoot; either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<ItemGirthrecordBinding>inflateInternal(inflater, R.layout.item_girthrecord, root, attachToRoot, bindingComponent);
  }

  public static ItemGirthrecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGirthrecordBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the row is inflated detached, and the caller must add
    // its root view to a parent itself.
    return ViewDataBinding.<ItemGirthrecordBinding>inflateInternal(inflater, R.layout.item_girthrecord, null, false, bindingComponent);
  }

  public static ItemGirthrecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGirthrecordBinding bind(View view,
      Object bindingComponent) {
    // The cast expects a view inflated from item_girthrecord, since that layout id is what bind is
    // given.
    return (ItemGirthrecordBinding)bind(bindingComponent, view, R.layout.item_girthrecord);
  }
}
