/*
 * Binds the item_un_add layout, which has no data variables. The binding exposes an image view and
 * a text view for calling code to set. The inflate overloads and bind pass the layout resource and
 * a binding component to ViewDataBinding; the component is the default one from DataBindingUtil
 * unless given. bind reuses a view already inflated from this layout.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_un_add that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ItemUnAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvName;

  /**
   * The two views are stored once here and are final, so they cannot be swapped for other views
   * later.
   */
  protected ItemUnAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the layout's root element, even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemUnAddBinding>inflateInternal(inflater, R.layout.item_un_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are dropped.
    return ViewDataBinding.<ItemUnAddBinding>inflateInternal(inflater, R.layout.item_un_add, null, false, component);
  }

  public static ItemUnAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_un_add, since the result is cast to this type.
    return (ItemUnAddBinding)bind(component, view, R.layout.item_un_add);
  }
}
