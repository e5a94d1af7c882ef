/*
 * Declares the views of activity_wear_step2 that code reaches as final fields, each set once by
 * the constructor: three text inputs, the title bar binding, the video player and the next text.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with this layout
 * id, and the library then builds the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_wear_step2 that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityWearStep2Binding extends ViewDataBinding {
  @NonNull
  public final EditText edInput1;

  @NonNull
  public final EditText edInput2;

  @NonNull
  public final EditText edInput3;

  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvNext;

  /**
   * The parameters follow field order, not layout order, so a subclass must pass the three inputs
   * before the include.
   */
  protected ActivityWearStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput1, EditText edInput2, EditText edInput3, CommonTitlebarBinding include,
      JzvdStd jzVideo, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput1 = edInput1;
    this.edInput2 = edInput2;
    this.edInput3 = edInput3;
    this.include = include;
    this.jzVideo = jzVideo;
    this.tvNext = tvNext;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityWearStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep2Binding>inflateInternal(inflater, R.layout.activity_wear_step2, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters of the root element are not resolved against one.
   */
  @NonNull
  public static ActivityWearStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep2Binding>inflateInternal(inflater, R.layout.activity_wear_step2, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_wear_step2 tree.
   */
  public static ActivityWearStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWearStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWearStep2Binding)bind(component, view, R.layout.activity_wear_step2);
  }
}
