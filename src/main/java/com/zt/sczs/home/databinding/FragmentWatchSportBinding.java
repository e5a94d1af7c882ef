/*
 * Gives typed access to three views of the fragment_watch_sport layout: an ImageView, a
 * StickyListHeadersListView and a TextView. Inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal with R.layout.fragment_watch_sport. The bind overloads take the
 * same route for a view tree that is already inflated and cast the result to this type.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Views of fragment_watch_sport that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class FragmentWatchSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * List view with sticky section headers from the se.emilsjolander.stickylistheaders library.
   */
  @NonNull
  public final StickyListHeadersListView stickHeadListview;

  @NonNull
  public final TextView tvKcals;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The three views are
   * positional, in alphabetical order of field name: iv, stickHeadListview, then tvKcals.
   */
  protected FragmentWatchSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, StickyListHeadersListView stickHeadListview, TextView tvKcals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.stickHeadListview = stickHeadListview;
    this.tvKcals = tvKcals;
  }

  @NonNull
  public static FragmentWatchSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding;
    // component may be null.
    return ViewDataBinding.<FragmentWatchSportBinding>inflateInternal(inflater, R.layout.fragment_watch_sport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the hierarchy starts detached.
    return ViewDataBinding.<FragmentWatchSportBinding>inflateInternal(inflater, R.layout.fragment_watch_sport, null, false, component);
  }

  public static FragmentWatchSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentWatchSportBinding)bind(component, view, R.layout.fragment_watch_sport);
  }
}
