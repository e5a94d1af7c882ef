/*
 * Binds the item_jkg layout to an image view and a text view. ItemJkgBindingImpl extends this
 * class: it maps three views and passes bindings[2] as image and bindings[1] as tvMedicalhistory.
 * It declares no variables, so its setVariable returns true for any id, and each rebind only
 * clears the dirty flags. The text and the image are therefore set from code through these two
 * fields.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_jkg: a health officer: the name and the mark of the default one.
 */
public abstract class ItemJkgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvMedicalhistory;

  /**
   * ItemJkgBindingImpl passes 0 for _localFieldCount, since it tracks no observable field.
   */
  protected ItemJkgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvMedicalhistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvMedicalhistory = tvMedicalhistory;
  }

  @NonNull
  public static ItemJkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemJkgBinding>inflateInternal(inflater, R.layout.item_jkg, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes from item_jkg are dropped, so its container's
   * defaults apply once it is added.
   */
  @NonNull
  public static ItemJkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJkgBinding>inflateInternal(inflater, R.layout.item_jkg, null, false, component);
  }

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null if
   * it was never set.
   */
  public static ItemJkgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJkgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_jkg for the cast to hold.
    return (ItemJkgBinding)bind(component, view, R.layout.item_jkg);
  }
}
