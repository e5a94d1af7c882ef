/*
 * Typed access to the time and value text views of item_data_list, each a final field set once
 * through the protected constructor. The static inflate and bind methods return the concrete
 * binding for R.layout.item_data_list. No bindable variable is declared, so callers write to these
 * views themselves.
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
 * Views of item_data_list that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ItemDataListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass passes slot 1 as the time view and slot 2 as the value view.
   */
  protected ItemDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataListBinding>inflateInternal(inflater, R.layout.item_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDataListBinding>inflateInternal(inflater, R.layout.item_data_list, null, false, component);
  }

  public static ItemDataListBinding bind(@NonNull View view) {
    // The view must come from item_data_list, because the binding that is found is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataListBinding)bind(component, view, R.layout.item_data_list);
  }
}
