/*
 * Exposes the collections screen's views, with the same inflate and bind entry points as the other
 * bindings in this package. Both paths end in ViewDataBinding, which locates the title bar
 * binding, the two tab texts and the ViewPager2 and passes them to the protected constructor.
 * Nothing in this class links tvRead or tvDoctor to the pages of viewpager. Tab selection, the
 * adapter and page changes belong to whichever code holds the binding.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_collect: the collections: reading and doctor tabs over a
 * ViewPager2.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvRead;

  /**
   * Shows nothing until an adapter is set on it by the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The superclass records the component, root and observed-field count first, and only then are
   * the four views assigned; each field is final and fixed for the binding's life.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, TextView tvDoctor, TextView tvRead, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvDoctor = tvDoctor;
    this.tvRead = tvRead;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout file until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit-component path; the non-deprecated single-argument overload reaches here with the
    // default component.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    // Reuses a tree inflated elsewhere; passing a view from another layout fails the cast in the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_collect for the cast to hold.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
