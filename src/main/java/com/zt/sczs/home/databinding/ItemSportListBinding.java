/*
 * Binds the item_sport_list layout, which has no data variables. The binding exposes one image
 * view and two text views for calling code to fill in. The inflate overloads and bind pass the
 * layout resource and a binding component to ViewDataBinding; the component is the default one
 * from DataBindingUtil unless given. bind reuses a view already inflated from this layout.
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
 * Views of item_sport_list that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ItemSportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * tvTime and tvValue share a type, so swapping those arguments would compile but show each value
   * in the other's place.
   */
  protected ItemSportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the layout's root element, even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemSportListBinding>inflateInternal(inflater, R.layout.item_sport_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are dropped.
    return ViewDataBinding.<ItemSportListBinding>inflateInternal(inflater, R.layout.item_sport_list, null, false, component);
  }

  public static ItemSportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sport_list, since the result is cast to this type.
    return (ItemSportListBinding)bind(component, view, R.layout.item_sport_list);
  }
}
