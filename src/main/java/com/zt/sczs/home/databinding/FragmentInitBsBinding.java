/*
 * Gives typed, non-null access to three views of the fragment_init_bs layout: a
 * MagicProgressCircle and two TextViews. FragmentInitBsBindingImpl finds the views and passes them
 * to the protected constructor, which keeps them in final fields. The inflate and bind overloads
 * fill in the default binding component when none is given. They then hand the fragment_init_bs
 * layout id to ViewDataBinding, which inflates or binds the tree.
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

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.zt.sczs.home.R;

public abstract class FragmentInitBsBinding extends ViewDataBinding {
  @NonNull
  public final MagicProgressCircle magicprogress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The views arrive as magicprogress, tvTime, tvWelcome. The two TextViews share a type, so
   * swapping them in the caller would compile and silently exchange the fields.
   */
  protected FragmentInitBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicProgressCircle magicprogress, TextView tvTime, TextView tvWelcome) {
    // A local field count of 0 comes from the subclass, because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicprogress = magicprogress;
    this.tvTime = tvTime;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static FragmentInitBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentInitBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentInitBsBinding>inflateInternal(inflater, R.layout.fragment_init_bs, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentInitBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentInitBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with a null parent leaves the root's XML layout params unused until the view is
    // added to a container.
    return ViewDataBinding.<FragmentInitBsBinding>inflateInternal(inflater, R.layout.fragment_init_bs, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInitBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentInitBsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_init_bs tree for the layout id lookup to yield this
    // binding.
    return (FragmentInitBsBinding)bind(bindingComponent, view, R.layout.fragment_init_bs);
  }
}
