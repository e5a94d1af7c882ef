/*
 * Declares the profile page's view references and its inflate and bind entry points; the concrete
 * binding fills the fields from its slot array and implements setViewmodel. The fields are final
 * and set once in the constructor, so they point at the same views for the life of the binding.
 * The overloads without a component pass DataBindingUtil's default component, and every path ends
 * in inflateInternal or bind with R.layout.activity_userinfo.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;
import com.zt.sczs.mine.viewmodel.UserInfoViewModel;

/**
 * Holds the views of R.layout.activity_userinfo: the profile: avatar, nickname, sex, birthday,
 * phone, my doctors and save; viewmodel is held for the page.
 */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUsername;

  /**
   * The included title bar is held as its own binding, not as a view; its views are reached
   * through it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ImageView ivHeadportrait;

  @NonNull
  public final ImageView ivMydoctor;

  @NonNull
  public final RecyclerView recycleMydoctor;

  @NonNull
  public final RelativeLayout rlAvator;

  @NonNull
  public final RelativeLayout rlMydoctor;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWoman;

  @Bindable
  protected UserInfoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed field slots the base class allocates. The other
   * arguments are assigned by position, so swapping two arguments of the same type would wire the
   * wrong view with no error.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUsername, CommonTitlebarBinding include, ImageView ivHeadportrait,
      ImageView ivMydoctor, RecyclerView recycleMydoctor, RelativeLayout rlAvator,
      RelativeLayout rlMydoctor, TextView tvBirth, TextView tvMan, TextView tvPhonenumber,
      TextView tvSave, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.include = include;
    this.ivHeadportrait = ivHeadportrait;
    this.ivMydoctor = ivMydoctor;
    this.recycleMydoctor = recycleMydoctor;
    this.rlAvator = rlAvator;
    this.rlMydoctor = rlMydoctor;
    this.tvBirth = tvBirth;
    this.tvMan = tvMan;
    this.tvPhonenumber = tvPhonenumber;
    this.tvSave = tvSave;
    this.tvWoman = tvWoman;
  }

  /**
   * Stores the value, which may be null, and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable UserInfoViewModel viewmodel);

  /**
   * Returns the last value set, or null before any call.
   */
  @Nullable
  public UserInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent as well.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_userinfo for the cast to hold.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
