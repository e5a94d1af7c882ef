/*
 * Gives typed access to the activity_eval_types layout by holding the included title bar binding
 * and the RecyclerView, and creates or attaches instances through its static inflate and bind
 * methods. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which hand the layout id to ViewDataBinding to inflate or bind.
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
 * Health assessment types under a title bar.
 */
public abstract class ActivityEvalTypesBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout, so its views are reached through this field and not
   * looked up from the root.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  protected ActivityEvalTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
  }

  /**
   * root, when given, supplies layout parameters; the inflated view is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityEvalTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvalTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvalTypesBinding>inflateInternal(inflater, R.layout.activity_eval_types, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEvalTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvalTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvalTypesBinding>inflateInternal(inflater, R.layout.activity_eval_types, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityEvalTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvalTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_eval_types layout for the cast to hold.
    return (ActivityEvalTypesBinding)bind(component, view, R.layout.activity_eval_types);
  }
}
