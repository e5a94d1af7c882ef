/*
 * Holds the views of activity_blood_sugar that code works with and provides the entry points that
 * create or attach a binding for that layout. The inflate overloads inflate
 * R.layout.activity_blood_sugar through inflateInternal, and bind wraps a view that is already
 * inflated. The non-deprecated forms pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Views of activity_blood_sugar that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityBloodSugarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout leftBack;

  protected ActivityBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ImageView ivAdd, RelativeLayout leftBack) {
    // The superclass takes the component, the root and the count of observed local fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivAdd = ivAdd;
    this.leftBack = leftBack;
  }

  @NonNull
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarBinding>inflateInternal(inflater, R.layout.activity_blood_sugar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityBloodSugarBinding>inflateInternal(inflater, R.layout.activity_blood_sugar, null, false, component);
  }

  public static ActivityBloodSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under activity_blood_sugar, cast to this type.
    return (ActivityBloodSugarBinding)bind(component, view, R.layout.activity_blood_sugar);
  }
}
