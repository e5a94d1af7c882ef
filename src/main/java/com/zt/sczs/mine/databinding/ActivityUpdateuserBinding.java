/*
 * Gives typed access to the basic-information screen, whose only field is the included title bar
 * binding. Inflation runs through ViewDataBinding.inflateInternal with
 * R.layout.activity_updateuser, and binding an existing view runs through ViewDataBinding.bind
 * with the same id. When no component is passed, DataBindingUtil.getDefaultComponent() is used,
 * which is null unless a default was set. The returned object is a concrete subclass, since this
 * class is abstract.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_updateuser: the basic-information page: the title bar over
 * an empty page.
 */
public abstract class ActivityUpdateuserBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityUpdateuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static ActivityUpdateuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityUpdateuserBinding>inflateInternal(inflater, R.layout.activity_updateuser, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdateuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToParent false, layout attributes on the root are not turned into
   * layout params, so the view takes those of whatever it is added to later.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateuserBinding>inflateInternal(inflater, R.layout.activity_updateuser, null, false, component);
  }

  public static ActivityUpdateuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_updateuser for the cast to hold.
    return (ActivityUpdateuserBinding)bind(component, view, R.layout.activity_updateuser);
  }
}
