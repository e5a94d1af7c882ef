/*
 * Gives typed access to two TextViews of the fragment_start_bs layout. Inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal with R.layout.fragment_start_bs. The bind overloads follow the
 * same path for a view tree that is already inflated.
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

import com.zt.sczs.home.R;

/**
 * Views of fragment_start_bs that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class FragmentStartBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvStart;

  /**
   * FragmentStartBsBindingImpl passes 0 for _localFieldCount, since it observes nothing. It passes
   * the two TextViews as tvGreet and then tvStart.
   */
  protected FragmentStartBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGreet, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGreet = tvGreet;
    this.tvStart = tvStart;
  }

  @NonNull
  public static FragmentStartBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding;
    // component may be null.
    return ViewDataBinding.<FragmentStartBsBinding>inflateInternal(inflater, R.layout.fragment_start_bs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the hierarchy starts detached.
    return ViewDataBinding.<FragmentStartBsBinding>inflateInternal(inflater, R.layout.fragment_start_bs, null, false, component);
  }

  public static FragmentStartBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentStartBsBinding)bind(component, view, R.layout.fragment_start_bs);
  }
}
