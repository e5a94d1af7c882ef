/*
 * Binds the organisation picker screen: a title bar binding, a RecyclerView and a tvEmpty text.
 * The instance comes from inflate or bind. Each overload without a component passes the default
 * one, and ViewDataBinding builds the binding and stores the views through the protected
 * constructor. The list and the empty text are separate views. Deciding which of them is visible
 * is left to the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_organ: choose the organisation: the list, or a note when
 * there is none.
 */
public abstract class ActivityOrganBinding extends ViewDataBinding {
  /**
   * Nested binding of the shared title bar; its views are reached through this object.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Shows nothing until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * Held independently of recycleview; its visibility is not switched by anything in this class.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores the three views once, after the superclass records the component, root and
   * observed-field count.
   */
  protected ActivityOrganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component forwarding for inflation with a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityOrganBinding>inflateInternal(inflater, R.layout.activity_organ, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganBinding>inflateInternal(inflater, R.layout.activity_organ, null, false, component);
  }

  public static ActivityOrganBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_organ for the cast to hold.
    return (ActivityOrganBinding)bind(component, view, R.layout.activity_organ);
  }
}
