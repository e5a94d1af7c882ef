/*
 * Abstract binding type for activity_member_detail. It exposes the included title bar binding, a
 * RecyclerView and seven TextViews as public final fields, each assigned once by the constructor.
 * The static factories inflate R.layout.activity_member_detail or bind an existing tree. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that call ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_member_detail that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekIndex;

  /**
   * Arguments arrive in this declared order, so a subclass must pass each view in the matching
   * position. For example, tvWeek comes after tvTime, although the layout lists week before month.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview, TextView tvDay, TextView tvDayIndex,
      TextView tvMonth, TextView tvMonthIndex, TextView tvTime, TextView tvWeek,
      TextView tvWeekIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvMonth = tvMonth;
    this.tvMonthIndex = tvMonthIndex;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvWeekIndex = tvWeekIndex;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding made for R.layout.activity_member_detail to this type.
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
