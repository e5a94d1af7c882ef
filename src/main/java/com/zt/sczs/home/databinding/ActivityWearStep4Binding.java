/*
 * Declares the views of activity_wear_step4 that code reaches as final fields, each set once by
 * the constructor: the title bar binding, the video player and the next text. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout id, and the library
 * then builds the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_wear_step4 that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityWearStep4Binding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 1,
   * for the include.
   */
  protected ActivityWearStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, JzvdStd jzVideo, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.jzVideo = jzVideo;
    this.tvNext = tvNext;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWearStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep4Binding>inflateInternal(inflater, R.layout.activity_wear_step4, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout parameters of the root element are not resolved
   * against one.
   */
  @NonNull
  public static ActivityWearStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep4Binding>inflateInternal(inflater, R.layout.activity_wear_step4, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_wear_step4 tree.
   */
  public static ActivityWearStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWearStep4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWearStep4Binding)bind(component, view, R.layout.activity_wear_step4);
  }
}
