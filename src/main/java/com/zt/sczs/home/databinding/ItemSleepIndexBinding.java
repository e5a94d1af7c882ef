/*
 * Binds the item_sleep_index layout, which has no data variables. The binding only exposes six
 * text views, and calling code fills them in directly. The inflate overloads and bind pass the
 * layout resource and a binding component to ViewDataBinding; the component is the default one
 * from DataBindingUtil unless given. bind reuses a view already inflated from this layout instead
 * of inflating a new one.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_sleep_index that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemSleepIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitHour;

  @NonNull
  public final TextView tvUnitMin;

  /**
   * The parameters follow the fields' name order, not their order in the layout. All six are
   * TextView, so swapped arguments would still compile but would put each text in the wrong place.
   */
  protected ItemSleepIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvColor, TextView tvHour, TextView tvMin, TextView tvTitle, TextView tvUnitHour,
      TextView tvUnitMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColor = tvColor;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvTitle = tvTitle;
    this.tvUnitHour = tvUnitHour;
    this.tvUnitMin = tvUnitMin;
  }

  @NonNull
  public static ItemSleepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build layout params from the layout's root element, even
    // when attachToRoot is false.
    return ViewDataBinding.<ItemSleepIndexBinding>inflateInternal(inflater, R.layout.item_sleep_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are dropped.
    return ViewDataBinding.<ItemSleepIndexBinding>inflateInternal(inflater, R.layout.item_sleep_index, null, false, component);
  }

  public static ItemSleepIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sleep_index, since the result is cast to this type.
    return (ItemSleepIndexBinding)bind(component, view, R.layout.item_sleep_index);
  }
}
