/*
 * Holds the views of activity_search_user that code reaches (the phone EditText, title bar
 * include, a LinearLayout and two TextViews) plus the nullable SearchUserBean user, with static
 * inflate and bind entry points. Inflate overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_search_user. The subclass fills the fields in its constructor and implements
 * setUser, which is the way to change mUser so the bound texts refresh.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.SearchUserBean;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_search_user that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  /**
   * Binding object of the included common title bar, through which its views are reached.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvFlage;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setUser runs; while it is null, the subclass writes null text to the name and phone
   * views.
   */
  @Bindable
  protected SearchUserBean mUser;

  /**
   * Parameters follow field-name order. The subclass passes 1 for _localFieldCount so the include
   * can be observed.
   */
  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, CommonTitlebarBinding include, LinearLayout llView, TextView tvFlage,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.include = include;
    this.llView = llView;
    this.tvFlage = tvFlage;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract so the subclass marks the value dirty and requests a rebind as well as storing it.
   */
  public abstract void setUser(@Nullable SearchUserBean user);

  @Nullable
  public SearchUserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach choice and returns the subclass typed as this class.
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what bind builds for this layout id to this type.
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
