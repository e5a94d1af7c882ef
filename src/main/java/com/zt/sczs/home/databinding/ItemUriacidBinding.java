/*
 * Binds the item_uriacid layout to a single UricAcidBean held in mData. No views are exposed,
 * because all four are written by the subclass from the bean. setData is abstract, and the
 * subclass stores the bean and schedules a rebind; getData only reads it back. The inflate
 * overloads and bind pass the layout resource and a binding component to ViewDataBinding; the
 * component is the default one from DataBindingUtil unless given.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.UricAcidBean;
import com.zt.sczs.home.R;

/**
 * Views of item_uriacid that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ItemUriacidBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each bindings pass. Writing the field directly would set no dirty bit,
   * so the views would keep their old content.
   */
  @Bindable
  protected UricAcidBean mData;

  protected ItemUriacidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed. A null bean still produces a full write that hides the icon and shows
   * placeholder text.
   */
  public abstract void setData(@Nullable UricAcidBean data);

  @Nullable
  public UricAcidBean getData() {
    return mData;
  }

  @NonNull
  public static ItemUriacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUriacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the layout's root element, even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemUriacidBinding>inflateInternal(inflater, R.layout.item_uriacid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUriacidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUriacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are dropped.
    return ViewDataBinding.<ItemUriacidBinding>inflateInternal(inflater, R.layout.item_uriacid, null, false, component);
  }

  public static ItemUriacidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUriacidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_uriacid, since the result is cast to this type.
    return (ItemUriacidBinding)bind(component, view, R.layout.item_uriacid);
  }
}
