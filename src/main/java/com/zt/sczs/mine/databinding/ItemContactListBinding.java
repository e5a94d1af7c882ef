/*
 * Gives typed access to one emergency contact row: the edit icon view, and two variables that the
 * layout reads, the Contact and its position. setContact and setPosition are abstract and
 * implemented by the concrete subclass that inflate and bind return, and the getters read back
 * mContact and mPosition. Inflation uses ViewDataBinding.inflateInternal with
 * R.layout.item_contact_list, and binding uses ViewDataBinding.bind with the same id. The
 * component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.Contact;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_contact_list: an emergency contact: its number in the list
 * (position), name, relation and phone (contact), and the edit icon.
 */
public abstract class ItemContactListBinding extends ViewDataBinding {
  @Bindable
  protected Contact mContact;

  /**
   * The only view exposed as a field; this class handles no taps on it.
   */
  @NonNull
  public final ImageView ivEdit;

  /**
   * Boxed Integer, so null is possible; the value is whatever the caller passes, because this
   * class does not compute it.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the stored Integer, which may be null since the setter accepts it; unboxing it to
    // int without a check would throw.
    return mPosition;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_contact_list for the cast to hold.
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
