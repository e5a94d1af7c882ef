/*
 * Abstract data binding for R.layout.common_titlebar that exposes the leftBack and statusbarView
 * RelativeLayouts and keeps a bindable title String and background Integer. The getters return the
 * protected fields as they stand, while the setters are abstract and left to a concrete subclass.
 * Callers obtain an instance through the inflate overloads, which inflate the layout and return
 * its binding, or through bind on a view that already came from that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class CommonTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RelativeLayout statusbarView;

  @Bindable
  protected String mTitle;

  /**
   * Nullable on purpose: null means no background was set, which a color int could not express
   * because 0 is itself a valid value.
   */
  @Bindable
  protected Integer mBackground;

  /**
   * Both views are fixed at construction in final fields; the subclass passes them in after
   * resolving them.
   */
  protected CommonTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params when attachToRoot is false; attaching is then up to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTitlebarBinding>inflateInternal(inflater, R.layout.common_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTitlebarBinding>inflateInternal(inflater, R.layout.common_titlebar, null, false, component);
  }

  public static CommonTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is R.layout.common_titlebar.
    return (CommonTitlebarBinding)bind(component, view, R.layout.common_titlebar);
  }
}
