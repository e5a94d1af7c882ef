/*
 * Binds the item_img layout, which exposes no view fields and one bindable String, the url. setUrl
 * is abstract, so the concrete binding decides how the value reaches the layout, while getUrl only
 * reads back the protected mUrl. Creation goes through inflate or bind, each of which takes the
 * default component from DataBindingUtil and ends in ViewDataBinding with R.layout.item_img.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_img: a picture of a detail page, loaded from url.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  @Bindable
  protected String mUrl;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. getUrl returns mUrl, so it reflects only what the implementation stored.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, parent, attachToParent, component);
  }

  /**
   * Parentless inflation: the root's layout_ attributes are ignored until a container adds it.
   */
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_img for the cast to hold.
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}
