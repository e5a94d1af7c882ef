/*
 * Abstract type for activity_dictlist: it holds the included title bar binding and the list
 * RecyclerView, each set once by the protected constructor. The static inflate and bind methods
 * resolve to that layout and return the concrete subclass made for it. Forms without a component
 * argument use DataBindingUtil's default component.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_dictlist that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityDictlistBinding extends ViewDataBinding {
  /**
   * Binding of the included common_titlebar; the title bar's views are reached through it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * List view in the layout. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * The subclass passes 1 for _localFieldCount: the included title bar is the one watched field.
   */
  protected ActivityDictlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
  }

  @NonNull
  public static ActivityDictlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dictlist into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityDictlistBinding>inflateInternal(inflater, R.layout.activity_dictlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDictlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and must be added by the caller.
    return ViewDataBinding.<ActivityDictlistBinding>inflateInternal(inflater, R.layout.activity_dictlist, null, false, component);
  }

  public static ActivityDictlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictlistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_dictlist for the cast to hold.
    return (ActivityDictlistBinding)bind(component, view, R.layout.activity_dictlist);
  }
}
