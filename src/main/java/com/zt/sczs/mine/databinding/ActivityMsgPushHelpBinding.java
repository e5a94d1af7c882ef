/*
 * Binds the message-forwarding help screen: a multi-colour title bar, six text views and a
 * bindable appname string. Views come from inflate or bind through ViewDataBinding and are stored
 * by the protected constructor. The app name is held separately in mAppname, which callers fill
 * through the abstract setter and read back with the getter. Until it is set, appname is null.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_msg_push_help: help for message forwarding: the permissions
 * the watch needs, each with its settings button; the intro names the app (appname).
 */
public abstract class ActivityMsgPushHelpBinding extends ViewDataBinding {
  /**
   * String backing getAppname; null after construction and stays so until a value is stored.
   */
  @Bindable
  protected String mAppname;

  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  /**
   * tv1 to tv6 are independent text views; nothing in this class ties any of them to a specific
   * permission or action.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Stores the title bar binding and the six texts in order; mAppname is not touched and remains
   * null.
   */
  protected ActivityMsgPushHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Abstract; the instantiated subclass provides the body. getAppname sees a value only once that
   * body has written it to mAppname.
   */
  public abstract void setAppname(@Nullable String appname);

  /**
   * Returns exactly what is stored, null included; no empty-string default is substituted.
   */
  @Nullable
  public String getAppname() {
    return mAppname;
  }

  @NonNull
  public static ActivityMsgPushHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; appname must still be set after inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPushHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityMsgPushHelpBinding>inflateInternal(inflater, R.layout.activity_msg_push_help, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMsgPushHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller is responsible for attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPushHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgPushHelpBinding>inflateInternal(inflater, R.layout.activity_msg_push_help, null, false, component);
  }

  public static ActivityMsgPushHelpBinding bind(@NonNull View view) {
    // Wraps an existing root; the returned binding starts with appname unset.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgPushHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_msg_push_help for the cast to hold.
    return (ActivityMsgPushHelpBinding)bind(component, view, R.layout.activity_msg_push_help);
  }
}
