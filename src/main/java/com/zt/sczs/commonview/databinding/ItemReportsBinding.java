/*
 * Abstract data binding for R.layout.item_reports that holds fifteen views as public final fields
 * and three bindable values: a LastReportBean, an Integer mHrExceptionCount and a String mBmi. The
 * getters return the protected fields directly, while the setters are abstract, so how each value
 * reaches the views is left to a concrete subclass. Callers obtain an instance through the inflate
 * overloads, which inflate the layout, or through bind on a view from that layout. Overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.zt.sczs.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.bean.LastReportBean;

/**
 * Views are public so callers can reach them directly; they are set once and never reassigned.
 */
public abstract class ItemReportsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llDellistView;

  @NonNull
  public final LinearLayout llRangeView;

  @NonNull
  public final RelativeLayout rlTitleView;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvFootState;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrState;

  @NonNull
  public final TextView tvHrTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXlsc;

  @NonNull
  public final TextView tvXlscState;

  @NonNull
  public final TextView tvXlscTitle;

  /**
   * Null until setData runs; getData returns whatever was last set, including null.
   */
  @Bindable
  protected LastReportBean mData;

  /**
   * A boxed Integer, so an unset count stays null and differs from 0.
   */
  @Bindable
  protected Integer mHrExceptionCount;

  /**
   * Held as a String, so any number formatting happens before setBmi is called.
   */
  @Bindable
  protected String mBmi;

  /**
   * Arguments are matched by position to the fields; since eleven parameters share the type
   * TextView, swapping two of them compiles but binds the wrong view.
   */
  protected ItemReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJt, LinearLayout llCenter, LinearLayout llDellistView,
      LinearLayout llRangeView, RelativeLayout rlTitleView, TextView tvBmi, TextView tvBmiTitle,
      TextView tvFootState, TextView tvHr, TextView tvHrState, TextView tvHrTitle, TextView tvTitle,
      TextView tvXlsc, TextView tvXlscState, TextView tvXlscTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJt = ivJt;
    this.llCenter = llCenter;
    this.llDellistView = llDellistView;
    this.llRangeView = llRangeView;
    this.rlTitleView = rlTitleView;
    this.tvBmi = tvBmi;
    this.tvBmiTitle = tvBmiTitle;
    this.tvFootState = tvFootState;
    this.tvHr = tvHr;
    this.tvHrState = tvHrState;
    this.tvHrTitle = tvHrTitle;
    this.tvTitle = tvTitle;
    this.tvXlsc = tvXlsc;
    this.tvXlscState = tvXlscState;
    this.tvXlscTitle = tvXlscTitle;
  }

  /**
   * Setters are abstract, so a value only reaches the views through the concrete subclass, usually
   * after a rebind.
   */
  public abstract void setData(@Nullable LastReportBean data);

  @Nullable
  public LastReportBean getData() {
    return mData;
  }

  public abstract void setHrExceptionCount(@Nullable Integer hrExceptionCount);

  @Nullable
  public Integer getHrExceptionCount() {
    return mHrExceptionCount;
  }

  public abstract void setBmi(@Nullable String bmi);

  @Nullable
  public String getBmi() {
    return mBmi;
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller attaches getRoot() to the parent when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on to inflateInternal together with R.layout.item_reports.
    return ViewDataBinding.<ItemReportsBinding>inflateInternal(inflater, R.layout.item_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until a caller adds it.
    return ViewDataBinding.<ItemReportsBinding>inflateInternal(inflater, R.layout.item_reports, null, false, component);
  }

  public static ItemReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_reports.
    return (ItemReportsBinding)bind(component, view, R.layout.item_reports);
  }
}
