/*
 * Typed handle on activity_watch_hr_detail that holds three parts: the included title bar's own
 * binding, a RectMultiColorProgressView and a RecyclerView. The protected constructor stores them
 * in final fields. Each static inflate or bind overload ends in ViewDataBinding with
 * R.layout.activity_watch_hr_detail, so what comes back is the subclass built for that layout.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.commonview.views.RectMultiColorProgressView;
import com.zt.sczs.home.R;

/**
 * Views of activity_watch_hr_detail that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityWatchHrDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. Its views are reached through its own fields, and the
   * subclass keeps it in step with this binding's rebinds.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RectMultiColorProgressView rectmulticolorview;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Arguments are positional: include, then the progress view, then the recycler view.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityWatchHrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RectMultiColorProgressView rectmulticolorview,
      RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rectmulticolorview = rectmulticolorview;
    this.recycleview = recycleview;
  }

  @NonNull
  public static ActivityWatchHrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchHrDetailBinding>inflateInternal(inflater, R.layout.activity_watch_hr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchHrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchHrDetailBinding>inflateInternal(inflater, R.layout.activity_watch_hr_detail, null, false, component);
  }

  public static ActivityWatchHrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_watch_hr_detail layout for the cast to hold.
    return (ActivityWatchHrDetailBinding)bind(component, view, R.layout.activity_watch_hr_detail);
  }
}
