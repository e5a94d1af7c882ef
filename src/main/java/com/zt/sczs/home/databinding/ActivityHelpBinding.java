/*
 * Declares the typed binding for the help layout, exposing its container LinearLayout and the
 * included common title bar binding. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding. The two-argument inflate uses no parent and does not attach.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Container view from the layout, set once by the constructor.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The included title bar is exposed as its own binding object, not as a view.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  /**
   * Only subclasses construct this; they pass the views they found in the layout, in this order.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CommonTitlebarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_help, rather than inflating a new one.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
