/*
 * Binds the item_report row layout to one ReportBean and exposes its icon and four text views as
 * final fields. The static inflate factories create the views from a LayoutInflater, and bind
 * wraps a root view already inflated from item_report. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind. Row data goes in through setReport and is read back through getReport.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.ReportBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_report: a report file (report): icon, name, time, and the open
 * and share actions.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFileImg;

  /**
   * Current report. getReport hands back this field directly, so it is null until something
   * assigns it.
   */
  @Bindable
  protected ReportBean mReport;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFileImg, TextView tvName, TextView tvSee, TextView tvShare, TextView tvTime) {
    // The superclass constructor runs first, then each view reference is stored once; all five
    // stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFileImg = itemFileImg;
    this.tvName = tvName;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  public abstract void setReport(@Nullable ReportBean report);

  @Nullable
  public ReportBean getReport() {
    return mReport;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is left detached and has no parent layout params; the caller
    // attaches it.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_report for the cast to hold.
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
