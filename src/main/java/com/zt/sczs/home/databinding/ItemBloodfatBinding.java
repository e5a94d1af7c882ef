/*
 * Base type for the item_bloodfat binding. It holds the BloodFatBean the row displays and offers
 * static factories that either inflate R.layout.item_bloodfat or bind a view already inflated from
 * it. The subclass implements setData to store the bean and schedule a rebind, and getData reads
 * the stored bean back.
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

import com.zt.sczs.commonview.bean.BloodFatBean;
import com.zt.sczs.home.R;

/**
 * Views of item_bloodfat that code reaches, as final non-null fields; the subclass hands each one
 * in once, in the constructor.
 */
public abstract class ItemBloodfatBinding extends ViewDataBinding {
  /**
   * The row's current bean. It stays null until setData is called, and the subclass then shows
   * placeholders in every view.
   */
  @Bindable
  protected BloodFatBean mData;

  protected ItemBloodfatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BloodFatBean data);

  @Nullable
  public BloodFatBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloodfatBinding>inflateInternal(inflater, R.layout.item_bloodfat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBloodfatBinding>inflateInternal(inflater, R.layout.item_bloodfat, null, false, component);
  }

  public static ItemBloodfatBinding bind(@NonNull View view) {
    // The view must come from item_bloodfat. The result is cast to this type, so a view from
    // another layout cannot be bound here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodfatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBloodfatBinding)bind(component, view, R.layout.item_bloodfat);
  }
}
