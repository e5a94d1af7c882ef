/*
 * Typed access to the ivReduce image and the name text of item_drag_and_swipe, each a final field
 * set once through the protected constructor. The static inflate and bind methods return the
 * concrete binding for R.layout.item_drag_and_swipe. No bindable variable is declared, so callers
 * fill both views through these fields.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_drag_and_swipe that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemDragAndSwipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are handed in once here, in alphabetical field order, and never change afterwards.
   */
  protected ItemDragAndSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReduce, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReduce = ivReduce;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDragAndSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root supplies layout params but
    // does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDragAndSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDragAndSwipeBinding>inflateInternal(inflater, R.layout.item_drag_and_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDragAndSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDragAndSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new view detached, and the caller adds it where
    // it is needed.
    return ViewDataBinding.<ItemDragAndSwipeBinding>inflateInternal(inflater, R.layout.item_drag_and_swipe, null, false, component);
  }

  public static ItemDragAndSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDragAndSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_drag_and_swipe, because the binding that is found is cast to
    // this type.
    return (ItemDragAndSwipeBinding)bind(component, view, R.layout.item_drag_and_swipe);
  }
}
