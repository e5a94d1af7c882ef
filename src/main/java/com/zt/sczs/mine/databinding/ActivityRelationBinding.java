/*
 * Gives typed access to the views of the relation-choice screen: the title bar binding and the
 * list of choices. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_relation, and every bind overload ends in ViewDataBinding.bind with that same
 * id. The overloads with no component argument pass DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so what these methods return is a concrete subclass made for this layout.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_relation: choose the relation of an emergency contact.
 */
public abstract class ActivityRelationBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar; its own views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * List that shows the relation choices; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleview;

  protected ActivityRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, parent, false) calls the four-argument form with the default
    // component, so the returned root is not yet inside parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityRelationBinding>inflateInternal(inflater, R.layout.activity_relation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationBinding>inflateInternal(inflater, R.layout.activity_relation, null, false, component);
  }

  public static ActivityRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_relation for the cast to hold.
    return (ActivityRelationBinding)bind(component, view, R.layout.activity_relation);
  }
}
