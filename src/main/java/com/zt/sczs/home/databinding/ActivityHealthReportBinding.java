/*
 * Typed access point for the activity_health_report layout. Its only named child is an included
 * common title bar, exposed as its own nested binding. The static inflate and bind methods pass
 * this layout's id and the default component to the data binding library, which builds the
 * concrete binding that fills the include field.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityHealthReportBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout. Callers reach the title bar's views through this
   * field rather than through this class.
   */
  public final CommonTitlebarBinding include;

  protected ActivityHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Default-component inflate. With attachToRoot false, root only lends layout parameters.
   */
  public static ActivityHealthReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view.
   */
  public static ActivityHealthReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthReportBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, null, false, component);
  }

  public static ActivityHealthReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthReportBinding bind(View view, Object component) {
    // Hands over this layout's id so the library can choose the matching binding, then casts the
    // result to this type.
    return (ActivityHealthReportBinding)bind(component, view, R.layout.activity_health_report);
  }
}
