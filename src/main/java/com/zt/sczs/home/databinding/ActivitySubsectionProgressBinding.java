/*
 * Declares the binding type for activity_subsection_progress. It exposes an ImageView, a
 * RelativeLayout, a RecyclerView and two TextViews. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. The subclass hands the located
 * views to this constructor, where each is stored once. The layout has no bindable variable, so
 * callers only read these view references.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.home.R;

/**
 * Abstract; the concrete binding created by the factories supplies the views.
 */
public abstract class ActivitySubsectionProgressBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null once the constructor returns.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class receives _localFieldCount to size its observed-field table; the five views are
   * stored in the order given.
   */
  protected ActivitySubsectionProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShare, RelativeLayout leftBack, RecyclerView recycleview,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySubsectionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsectionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_subsection_progress under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySubsectionProgressBinding>inflateInternal(inflater, R.layout.activity_subsection_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsectionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsectionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach.
    return ViewDataBinding.<ActivitySubsectionProgressBinding>inflateInternal(inflater, R.layout.activity_subsection_progress, null, false, component);
  }

  public static ActivitySubsectionProgressBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsectionProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subsection_progress.
    return (ActivitySubsectionProgressBinding)bind(component, view, R.layout.activity_subsection_progress);
  }
}
