/*
 * Exposes the included title bar binding and the web view of the activity_useguide layout, and
 * offers static factories that inflate or bind it. Unlike the shop and search bindings, it
 * declares no bindable variable, so callers drive the page only through the two public fields.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

/**
 * User guide page: a title bar and the web view the guide text is loaded into.
 */
public abstract class ActivityUseguideBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Content reaches this page only through this view; no binding expression writes to it.
   */
  @NonNull
  public final WebView webview;

  /**
   * The subclass passes 1 local field, for the title bar binding.
   */
  protected ActivityUseguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.webview = webview;
  }

  @NonNull
  public static ActivityUseguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless variant below, and both use
    // R.layout.activity_useguide.
    return ViewDataBinding.<ActivityUseguideBinding>inflateInternal(inflater, R.layout.activity_useguide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUseguideBinding>inflateInternal(inflater, R.layout.activity_useguide, null, false, component);
  }

  @NonNull
  public static ActivityUseguideBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseguideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_useguide layout for the cast to hold.
    return (ActivityUseguideBinding)bind(component, view, R.layout.activity_useguide);
  }
}
