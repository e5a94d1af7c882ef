/*
 * Binds the item_subsection_progress layout, which exposes no views and no variables. The binding
 * is only useful for its root view and its inflate and bind entry points. Each entry point passes
 * the layout resource to ViewDataBinding along with a binding component, which is the default one
 * from DataBindingUtil unless given.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of item_subsection_progress that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ItemSubsectionProgressBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count on, since there are no views to store.
   */
  protected ItemSubsectionProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSubsectionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsectionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the layout's root element, even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemSubsectionProgressBinding>inflateInternal(inflater, R.layout.item_subsection_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubsectionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsectionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are dropped.
    return ViewDataBinding.<ItemSubsectionProgressBinding>inflateInternal(inflater, R.layout.item_subsection_progress, null, false, component);
  }

  public static ItemSubsectionProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsectionProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_subsection_progress, since the result is cast to this type.
    return (ItemSubsectionProgressBinding)bind(component, view, R.layout.item_subsection_progress);
  }
}
