/*
 * Abstract data binding for R.layout.item_grid_dynamic that exposes closeIv, an ImageView, and
 * imageIv, a SelectableRoundedImageView, plus one bindable String mType. getType returns the
 * stored field, while setType is abstract and its effect on the views belongs to a concrete
 * subclass. Instances come from the inflate overloads or from bind on a view inflated from the
 * same layout. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.zt.sczs.commonview.R;

public abstract class ItemGridDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SelectableRoundedImageView imageIv;

  /**
   * Stays null until setType runs, and getType reports that null unchanged.
   */
  @Bindable
  protected String mType;

  /**
   * Views are passed in already resolved and stored once in final fields.
   */
  protected ItemGridDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, SelectableRoundedImageView imageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.imageIv = imageIv;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ItemGridDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding getRoot() to the parent to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridDynamicBinding>inflateInternal(inflater, R.layout.item_grid_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemGridDynamicBinding>inflateInternal(inflater, R.layout.item_grid_dynamic, null, false, component);
  }

  public static ItemGridDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.item_grid_dynamic.
    return (ItemGridDynamicBinding)bind(component, view, R.layout.item_grid_dynamic);
  }
}
