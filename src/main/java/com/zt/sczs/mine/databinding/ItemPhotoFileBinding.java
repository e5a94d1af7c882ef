/*
 * Binds the item_photo_file layout to a PhotoFileBean variable and five views: two ImageViews,
 * ivCheck and iamgeview, and three TextViews. setData is abstract and left to the concrete
 * binding. getData returns the protected mData, which holds null until assigned. Creation
 * overloads without a component take DataBindingUtil's default and forward to ViewDataBinding with
 * R.layout.item_photo_file.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.PhotoFileBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_photo_file: an uploaded report or photo set (data): check mark
 * in edit mode, first picture or file icon, name, time and intervention.
 */
public abstract class ItemPhotoFileBinding extends ViewDataBinding {
  @Bindable
  protected PhotoFileBean mData;

  @NonNull
  public final ImageView iamgeview;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order matters here. iamgeview and ivCheck are both ImageViews, and the three
   * TextViews also share a type, so a swap compiles silently.
   */
  protected ItemPhotoFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iamgeview, ImageView ivCheck, TextView tvName, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeview = iamgeview;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Accepts null; this class does no check on the bean.
   */
  public abstract void setData(@Nullable PhotoFileBean data);

  @Nullable
  public PhotoFileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemPhotoFileBinding>inflateInternal(inflater, R.layout.item_photo_file, parent, attachToParent, component);
  }

  /**
   * Parentless inflation drops the root's layout_ attributes until a container adds it.
   */
  @NonNull
  public static ItemPhotoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFileBinding>inflateInternal(inflater, R.layout.item_photo_file, null, false, component);
  }

  /**
   * Wraps an item_photo_file root, using the component last set through
   * DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  public static ItemPhotoFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_photo_file for the cast to hold.
    return (ItemPhotoFileBinding)bind(component, view, R.layout.item_photo_file);
  }
}
