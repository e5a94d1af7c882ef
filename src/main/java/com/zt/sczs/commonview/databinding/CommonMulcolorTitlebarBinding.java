/*
 * Abstract data binding for R.layout.common_mulcolor_titlebar that holds the leftBack and
 * statusbarView RelativeLayouts and two bindable values, a title String and a background Integer.
 * The getters read the protected fields directly, but the setters are abstract, so only a concrete
 * subclass decides how a value reaches the views. Instances come from the inflate overloads, which
 * read the layout and return the concrete binding, or from bind on a view already inflated from
 * it. Each overload without a component argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.R;

public abstract class CommonMulcolorTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RelativeLayout statusbarView;

  @Bindable
  protected String mTitle;

  /**
   * Held as a nullable Integer so that an unset background, which getBackground reports as null,
   * stays distinct from a color value of 0.
   */
  @Bindable
  protected Integer mBackground;

  /**
   * The two views arrive already resolved and are stored once in final fields, so they cannot be
   * swapped after construction.
   */
  protected CommonMulcolorTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, RelativeLayout statusbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.statusbarView = statusbarView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBackground(@Nullable Integer background);

  @Nullable
  public Integer getBackground() {
    return mBackground;
  }

  @NonNull
  public static CommonMulcolorTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is only used for layout params, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMulcolorTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMulcolorTitlebarBinding>inflateInternal(inflater, R.layout.common_mulcolor_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMulcolorTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMulcolorTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonMulcolorTitlebarBinding>inflateInternal(inflater, R.layout.common_mulcolor_titlebar, null, false, component);
  }

  public static CommonMulcolorTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMulcolorTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.common_mulcolor_titlebar.
    return (CommonMulcolorTitlebarBinding)bind(component, view, R.layout.common_mulcolor_titlebar);
  }
}
