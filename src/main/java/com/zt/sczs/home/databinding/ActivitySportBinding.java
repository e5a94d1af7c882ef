/*
 * Declares the binding type for activity_sport. It holds references to two RelativeLayouts, a
 * SlidingTabLayout and a ViewPager. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. The subclass locates the views and passes
 * them to this constructor. The layout has no bindable variables, so the type provides view access
 * only.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zt.sczs.home.R;

/**
 * Abstract so that only the concrete binding supplies the located views; callers use the factories
 * instead of a constructor.
 */
public abstract class ActivitySportBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, like the other view fields.
   */
  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final ViewPager vp;

  /**
   * Forwards _localFieldCount to the base class, which sizes its observer table from it, and then
   * stores the four views.
   */
  protected ActivitySportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, SlidingTabLayout slidingTablayout, RelativeLayout statusbarView,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.slidingTablayout = slidingTablayout;
    this.statusbarView = statusbarView;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sport under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySportBinding>inflateInternal(inflater, R.layout.activity_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach.
    return ViewDataBinding.<ActivitySportBinding>inflateInternal(inflater, R.layout.activity_sport, null, false, component);
  }

  public static ActivitySportBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns this layout's binding type.
    return (ActivitySportBinding)bind(component, view, R.layout.activity_sport);
  }
}
