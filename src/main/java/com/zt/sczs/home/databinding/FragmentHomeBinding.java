/*
 * Gives typed, non-null access to the 22 views of the fragment_home layout that carry an id or a
 * binding tag. Among them are a SmartRefreshLayout with its MyClassicsHeader, two
 * MagicProgressCircles paired with AnimTextViews, a module RecyclerView, and several tip and alarm
 * views. FragmentHomeBindingImpl finds the views and passes them to the protected constructor,
 * which stores each one in a final field, so the fields are set once and never change. The static
 * inflate and bind overloads resolve the default binding component when none is given. They then
 * delegate to ViewDataBinding with the fragment_home layout id and return the binding for that
 * layout.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.views.MyClassicsHeader;
import com.zt.sczs.commonview.views.UnReadCountTextView;
import com.zt.sczs.home.R;
import com.zt.sczs.home.widget.AnimTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The fields are in name order, and the constructor's view parameters follow the same order.
   */
  @NonNull
  public final MyClassicsHeader classHeader;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivDisconn;

  @NonNull
  public final ImageView ivHealthreport;

  @NonNull
  public final ImageView ivRightJt;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final MagicProgressCircle magicprogressBreath;

  @NonNull
  public final MagicProgressCircle magicprogressFoot;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycleviewModule;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final RelativeLayout tipView;

  @NonNull
  public final AnimTextView tvBreath;

  @NonNull
  public final AnimTextView tvFoot;

  @NonNull
  public final TextView tvModuleManage;

  /**
   * tvTip is the only view here with no entry in the implementation's id map; it is found by tag
   * instead.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnReadCountTextView tvUnreadAlarm;

  /**
   * Four ImageViews and five TextViews sit next to others of their type. Swapping two of them
   * still compiles but wires the wrong view to a field, so this order must match the argument list
   * in FragmentHomeBindingImpl.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyClassicsHeader classHeader, FrameLayout flIcon, ImageView ivDisconn,
      ImageView ivHealthreport, ImageView ivRightJt, ImageView ivSpace, LinearLayout llAlarm,
      LinearLayout llSport, MagicProgressCircle magicprogressBreath,
      MagicProgressCircle magicprogressFoot, ProgressBar progressbar,
      RecyclerView recycleviewModule, SmartRefreshLayout smartrefreshlayout, RelativeLayout tipView,
      AnimTextView tvBreath, AnimTextView tvFoot, TextView tvModuleManage, TextView tvTip,
      TextView tvTip1, TextView tvTip2, TextView tvTitle, UnReadCountTextView tvUnreadAlarm) {
    // The subclass passes 0 here, because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.classHeader = classHeader;
    this.flIcon = flIcon;
    this.ivDisconn = ivDisconn;
    this.ivHealthreport = ivHealthreport;
    this.ivRightJt = ivRightJt;
    this.ivSpace = ivSpace;
    this.llAlarm = llAlarm;
    this.llSport = llSport;
    this.magicprogressBreath = magicprogressBreath;
    this.magicprogressFoot = magicprogressFoot;
    this.progressbar = progressbar;
    this.recycleviewModule = recycleviewModule;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tipView = tipView;
    this.tvBreath = tvBreath;
    this.tvFoot = tvFoot;
    this.tvModuleManage = tvModuleManage;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvUnreadAlarm = tvUnreadAlarm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // still supplies the layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With this overload there is no parent, so the root's own XML layout params are not applied
    // until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Only valid for a view that is the root of a tree inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class is created; the result is cast to this abstract
    // type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
