/*
 * Abstract type for activity_device_help_detail: it holds the content container and the included
 * title bar binding, each set once through the protected constructor. The static inflate and bind
 * methods resolve to that layout and return the concrete subclass the data-binding runtime makes
 * for it. Forms without a component argument use DataBindingUtil's default component.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_device_help_detail that code reaches, as final non-null fields; the subclass
 * hands each one in once, in the constructor.
 */
public abstract class ActivityDeviceHelpDetailBinding extends ViewDataBinding {
  /**
   * Container in the layout. Nothing in this binding writes to it; code fills it from outside.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Binding of the included common_titlebar. The title bar's own views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 1, for the include.
   */
  protected ActivityDeviceHelpDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, CommonTitlebarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.include = include;
  }

  @NonNull
  public static ActivityDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_device_help_detail into root, attaching only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDeviceHelpDetailBinding>inflateInternal(inflater, R.layout.activity_device_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view stays detached, and the caller must add it to a container.
    return ViewDataBinding.<ActivityDeviceHelpDetailBinding>inflateInternal(inflater, R.layout.activity_device_help_detail, null, false, component);
  }

  public static ActivityDeviceHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_device_help_detail, or the cast to this type
    // cannot hold.
    return (ActivityDeviceHelpDetailBinding)bind(component, view, R.layout.activity_device_help_detail);
  }
}
