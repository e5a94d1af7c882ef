/*
 * Holds the one code-reachable view of the emit item layout and offers two ways to get a binding.
 * inflate builds a new view tree from R.layout.item_emit, while bind wraps a view already inflated
 * from it. The shorter overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Every route ends in ViewDataBinding's inflateInternal or bind, which
 * pick the concrete subclass.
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
 * Views of item_emit that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ItemEmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmit;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemEmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmit = tvEmit;
  }

  @NonNull
  public static ItemEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmitBinding>inflateInternal(inflater, R.layout.item_emit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemEmitBinding>inflateInternal(inflater, R.layout.item_emit, null, false, component);
  }

  public static ItemEmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmitBinding)bind(component, view, R.layout.item_emit);
  }
}
