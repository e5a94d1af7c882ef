/*
 * Binds the item_document layout to four typed view fields: one image view and three text views
 * for the chosen file. Inflation and binding run through paired overloads; each overload that
 * lacks a component reads DataBindingUtil.getDefaultComponent() and passes the call on. Only the
 * deprecated overloads reach ViewDataBinding with R.layout.item_document. Text must be set on the
 * views directly, since this class declares no bindable variable.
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
 * Holds the views of R.layout.item_document: a document chosen for upload: icon, name, size and
 * time.
 */
public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFileImg;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final TextView itemFileSize;

  @NonNull
  public final TextView itemFileTime;

  /**
   * Called only from a subclass. itemFileName, itemFileSize and itemFileTime share one type, so
   * swapped arguments would compile yet land in the wrong fields.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFileImg, TextView itemFileName, TextView itemFileSize, TextView itemFileTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFileImg = itemFileImg;
    this.itemFileName = itemFileName;
    this.itemFileSize = itemFileSize;
    this.itemFileTime = itemFileTime;
  }

  /**
   * The returned binding's getRoot() is the inflated item_document root; with attachToParent true
   * it is already a child of parent.
   */
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, parent, attachToParent, component);
  }

  /**
   * Inflating without a parent leaves the root without the layout params from its XML, so the
   * container applies its defaults when the view is added.
   */
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_document for the cast to hold.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
