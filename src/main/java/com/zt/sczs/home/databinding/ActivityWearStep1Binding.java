/*
 * Declares the views of activity_wear_step1 that code reaches as final fields, each set once by
 * the constructor: the title bar binding, the video player and the next text. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout id, and the library
 * then builds the concrete binding. The overloads that take no component supply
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
 * Views of activity_wear_step1 that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityWearStep1Binding extends ViewDataBinding {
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
  protected ActivityWearStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityWearStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep1Binding>inflateInternal(inflater, R.layout.activity_wear_step1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the layout parameters of the root element are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityWearStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep1Binding>inflateInternal(inflater, R.layout.activity_wear_step1, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_wear_step1 tree.
   */
  public static ActivityWearStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWearStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWearStep1Binding)bind(component, view, R.layout.activity_wear_step1);
  }
}
