/*
 * Gives typed access to the four views of the item_doc layout, and creates that binding either by
 * inflating the layout or by wrapping a view that is already inflated. Every overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and passes the call on to the overload
 * that takes one. Both paths therefore end in ViewDataBinding with R.layout.item_doc.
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
 * Holds the views of R.layout.item_doc: a document of a detail page: icon, name, time and download.
 */
public abstract class ItemDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFileImg;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored once and, being final,
   * stay the same for the life of the binding.
   */
  protected ItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFileImg, TextView tvDownload, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFileImg = itemFileImg;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, parent, attachToParent, component);
  }

  /**
   * With no parent, LayoutInflater drops the root's layout_ attributes, so the row gets default
   * layout params when a container adds it later.
   */
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, null, false, component);
  }

  /**
   * The default component is the one last given to DataBindingUtil.setDefaultComponent, or null if
   * none was set.
   */
  public static ItemDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_doc for the cast to hold.
    return (ItemDocBinding)bind(component, view, R.layout.item_doc);
  }
}
