/*
 * Abstract type for activity_event_list: it holds the title bar binding, the list and date-range
 * views, the add button and the nullable isEmpty value. Fields are set once through the protected
 * constructor, and isEmpty changes only through the abstract setter the subclass provides. The
 * static inflate and bind methods resolve to this layout and return the subclass instance; forms
 * without a component use DataBindingUtil's default component.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_event_list that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {
  /**
   * Binding of the included common_titlebar; its views are reached through it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Null until setIsEmpty is first called; null, true and false are separate states to the
   * subclass.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * View arguments follow the alphabetical order of the field names, not their order in the
   * layout.
   */
  protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, LinearLayout llEnd, LinearLayout llStart,
      RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout, TextView tvAdd,
      TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvAdd = tvAdd;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a bindings pass when it
   * changes.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_event_list into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is detached; the caller must add it to a container.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, null, false, component);
  }

  public static ActivityEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_event_list for the cast to hold.
    return (ActivityEventListBinding)bind(component, view, R.layout.activity_event_list);
  }
}
