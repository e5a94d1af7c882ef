/*
 * Declares the binding for the user reports screen layout. It holds eleven view references, one
 * nested binding for an included title bar, and one bindable variable, mData, holding the user's
 * report info. The inflate and bind factories resolve through R.layout.activity_user_reports and
 * return the subclass the library maps to that layout. setData is left to that subclass; getData
 * returns the last bean set.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.bean.UserReportsInfoBean;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityUserReportsBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: the title bar's own views are reached through its fields.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ImageView ivMydoctor;

  @NonNull
  public final RecyclerView recycleMydoctor;

  @NonNull
  public final RecyclerView recycleReports;

  @NonNull
  public final RelativeLayout rlMydoctor;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMydoctor;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWeight;

  /**
   * Written only through setData and null before the first call.
   */
  @Bindable
  protected UserReportsInfoBean mData;

  /**
   * Arguments are positional, so this order must match the subclass's casts; include is passed as
   * an already built child binding.
   */
  protected ActivityUserReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, ImageView ivMydoctor, RecyclerView recycleMydoctor,
      RecyclerView recycleReports, RelativeLayout rlMydoctor, TextView tvAge, TextView tvHeight,
      TextView tvMydoctor, TextView tvPhone, TextView tvSex, TextView tvUsername,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivMydoctor = ivMydoctor;
    this.recycleMydoctor = recycleMydoctor;
    this.recycleReports = recycleReports;
    this.rlMydoctor = rlMydoctor;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvMydoctor = tvMydoctor;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvUsername = tvUsername;
    this.tvWeight = tvWeight;
  }

  /**
   * Accepts null; how the views respond is up to the implementing subclass.
   */
  public abstract void setData(@Nullable UserReportsInfoBean data);

  @Nullable
  public UserReportsInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the layout to root, while false only uses
    // root for layout parameters.
    return ViewDataBinding.<ActivityUserReportsBinding>inflateInternal(inflater, R.layout.activity_user_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserReportsBinding>inflateInternal(inflater, R.layout.activity_user_reports, null, false, component);
  }

  public static ActivityUserReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view, which must be the root of an activity_user_reports
    // layout.
    return (ActivityUserReportsBinding)bind(component, view, R.layout.activity_user_reports);
  }
}
