/*
 * Holds the DictBean for an item_medical row and inflates or binds that layout through the data
 * binding library. No views are exposed as fields. The subclass writes the bean into the layout
 * when setDict is called and a bindings pass runs. getDict only reads back what was last stored.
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

import com.zt.sczs.commonview.bean.DictBean;
import com.zt.sczs.home.R;

/**
 * Views of item_medical that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ItemMedicalBinding extends ViewDataBinding {
  /**
   * Null until setDict is called; getDict returns it as stored.
   */
  @Bindable
  protected DictBean mDict;

  protected ItemMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemMedicalBindingImpl, a null bean blanks the label and shows the unchecked checkbox icon.
   */
  public abstract void setDict(@Nullable DictBean dict);

  @Nullable
  public DictBean getDict() {
    return mDict;
  }

  @NonNull
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the missing component argument before the layout is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalBinding>inflateInternal(inflater, R.layout.item_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller adds the binding's root to a
    // container itself.
    return ViewDataBinding.<ItemMedicalBinding>inflateInternal(inflater, R.layout.item_medical, null, false, component);
  }

  public static ItemMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_medical for the cast to hold.
    return (ItemMedicalBinding)bind(component, view, R.layout.item_medical);
  }
}
