/*
 * Gives typed access to the fragment_gps_sport layout, which exposes no views or variables besides
 * its root. Each inflate and bind overload does one of two things. It fills in DataBindingUtil's
 * default binding component and forwards to its partner overload, or it hands the layout id to
 * ViewDataBinding, which inflates or binds the tree and returns the binding for this layout.
 * FragmentGpsSportBindingImpl supplies the behaviour behind the abstract type.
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

public abstract class FragmentGpsSportBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, because this layout observes no fields.
   */
  protected FragmentGpsSportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent supplies layout params for the root even when attachToParent is false; with true,
    // the inflated root is also added to parent.
    return ViewDataBinding.<FragmentGpsSportBinding>inflateInternal(inflater, R.layout.fragment_gps_sport, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentGpsSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout params take effect only once the caller adds the view
    // to a container.
    return ViewDataBinding.<FragmentGpsSportBinding>inflateInternal(inflater, R.layout.fragment_gps_sport, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentGpsSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentGpsSportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding is looked up by the fragment_gps_sport layout id, so view must be the root of a
    // tree inflated from that layout.
    return (FragmentGpsSportBinding)bind(bindingComponent, view, R.layout.fragment_gps_sport);
  }
}
