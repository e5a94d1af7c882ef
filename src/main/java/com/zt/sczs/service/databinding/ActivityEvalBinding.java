/*
 * The base type for the assessment list layout. It exposes the title bar binding and the
 * RecyclerView to the code that drives the screen. Every inflate and bind overload resolves to
 * R.layout.activity_eval, and the shorter forms pass the default binding component.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

/**
 * Assessment type list under a title bar.
 */
public abstract class ActivityEvalBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  protected ActivityEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview) {
    // _localFieldCount is set by the subclass; it is 1 there, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
  }

  @NonNull
  public static ActivityEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_eval and returns the binding attached to its
    // root.
    return ViewDataBinding.<ActivityEvalBinding>inflateInternal(inflater, R.layout.activity_eval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityEvalBinding>inflateInternal(inflater, R.layout.activity_eval, null, false, component);
  }

  @NonNull
  public static ActivityEvalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_eval layout for the cast to hold.
    return (ActivityEvalBinding)bind(component, view, R.layout.activity_eval);
  }
}
