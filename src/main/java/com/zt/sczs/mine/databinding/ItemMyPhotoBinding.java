/*
 * Binds the item_my_photo layout to a single ImageView, imageIv, with no bindable variable, so the
 * picture is set on that field from code. Creation either inflates the layout or wraps an existing
 * root. Every overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * passes the call on, so both routes end in ViewDataBinding with R.layout.item_my_photo.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_my_photo: a chosen photo.
 */
public abstract class ItemMyPhotoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the binding never swaps it for another view.
   */
  @NonNull
  public final ImageView imageIv;

  protected ItemMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemMyPhotoBinding>inflateInternal(inflater, R.layout.item_my_photo, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes are ignored, so a container's defaults apply
   * when the root is added.
   */
  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPhotoBinding>inflateInternal(inflater, R.layout.item_my_photo, null, false, component);
  }

  /**
   * Uses the component last set through DataBindingUtil.setDefaultComponent, or null if none was
   * set.
   */
  public static ItemMyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_my_photo for the cast to hold.
    return (ItemMyPhotoBinding)bind(component, view, R.layout.item_my_photo);
  }
}
