/*
 * Exposes the views of the Mine tab layout as final fields and declares the viewmodel variable
 * that FragmentMineBindingImpl binds. Callers get an instance through inflate or bind, which
 * select the layout by resource id and return the concrete binding. The constructor only stores
 * the views it is handed, in the order its parameters list them. Which views carry data or click
 * handling is decided by the implementation, not here.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.mine.R;
import com.zt.sczs.mine.fragment.MineViewModel;

/**
 * Holds the views of R.layout.fragment_mine: the Mine tab: the user header, the watch entry with
 * its battery, and the rows whose clicks go to the view model.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressEnter;

  /**
   * The implementation loads the user's avatar into it as a circle on each header pass.
   */
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectEnter;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivContactsEnter;

  @NonNull
  public final ImageView ivDeviceEnter;

  @NonNull
  public final ImageView ivDeviceEnterBracelet;

  @NonNull
  public final ImageView ivDivice;

  @NonNull
  public final ImageView ivDiviceBracelet;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFeedbackEnter;

  @NonNull
  public final ImageView ivHeartrate;

  @NonNull
  public final ImageView ivHeartrateEnter;

  @NonNull
  public final ImageView ivJkda;

  @NonNull
  public final ImageView ivJkdaEnter;

  @NonNull
  public final ImageView ivMyphoto;

  @NonNull
  public final ImageView ivMyphotoEnter;

  @NonNull
  public final ImageView ivMyreport;

  @NonNull
  public final ImageView ivMyreportEnter;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOrderEnter;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingEnter;

  @NonNull
  public final ImageView ivTjreport;

  @NonNull
  public final ImageView ivTjreportEnter;

  /**
   * Found by id only; the binding sets no listener or data on it.
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * Found by id only; the binding attaches no click handling to it.
   */
  @NonNull
  public final LinearLayout llWatchDevice;

  /**
   * Found by id only; the binding sets no refresh listener on it.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * No binding expression writes this view; the implementation only places slot 22 into it.
   */
  @NonNull
  public final TextView tvBattery;

  /**
   * No binding expression writes it, so its text does not follow changes to the user LiveData.
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * Bound to the user name from the view model's user LiveData; a null user leaves it empty.
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * Backs getViewmodel and is read by every click callback; setViewmodel in the implementation
   * writes it and sets flag 0x2.
   */
  @Bindable
  protected MineViewModel mViewmodel;

  /**
   * Parameters follow the field names in alphabetical order, and the implementation passes slot
   * entries in that same order. Swapping two ImageView arguments would still compile but attach
   * the wrong views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, ImageView ivAddressEnter, ImageView ivAvator, ImageView ivBattery,
      ImageView ivCollect, ImageView ivCollectEnter, ImageView ivContacts, ImageView ivContactsEnter,
      ImageView ivDeviceEnter, ImageView ivDeviceEnterBracelet, ImageView ivDivice,
      ImageView ivDiviceBracelet, ImageView ivFeedback, ImageView ivFeedbackEnter,
      ImageView ivHeartrate, ImageView ivHeartrateEnter, ImageView ivJkda, ImageView ivJkdaEnter,
      ImageView ivMyphoto, ImageView ivMyphotoEnter, ImageView ivMyreport, ImageView ivMyreportEnter,
      ImageView ivOrder, ImageView ivOrderEnter, ImageView ivRight, ImageView ivSetting,
      ImageView ivSettingEnter, ImageView ivTjreport, ImageView ivTjreportEnter, LinearLayout llInfo,
      LinearLayout llWatchDevice, SmartRefreshLayout smartrefreshlayout, TextView tvBattery,
      TextView tvPhone, TextView tvUsername) {
    // The local field count tells the base class how many observables to track; the implementation
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivAddressEnter = ivAddressEnter;
    this.ivAvator = ivAvator;
    this.ivBattery = ivBattery;
    this.ivCollect = ivCollect;
    this.ivCollectEnter = ivCollectEnter;
    this.ivContacts = ivContacts;
    this.ivContactsEnter = ivContactsEnter;
    this.ivDeviceEnter = ivDeviceEnter;
    this.ivDeviceEnterBracelet = ivDeviceEnterBracelet;
    this.ivDivice = ivDivice;
    this.ivDiviceBracelet = ivDiviceBracelet;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackEnter = ivFeedbackEnter;
    this.ivHeartrate = ivHeartrate;
    this.ivHeartrateEnter = ivHeartrateEnter;
    this.ivJkda = ivJkda;
    this.ivJkdaEnter = ivJkdaEnter;
    this.ivMyphoto = ivMyphoto;
    this.ivMyphotoEnter = ivMyphotoEnter;
    this.ivMyreport = ivMyreport;
    this.ivMyreportEnter = ivMyreportEnter;
    this.ivOrder = ivOrder;
    this.ivOrderEnter = ivOrderEnter;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.ivSettingEnter = ivSettingEnter;
    this.ivTjreport = ivTjreport;
    this.ivTjreportEnter = ivTjreportEnter;
    this.llInfo = llInfo;
    this.llWatchDevice = llWatchDevice;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvBattery = tvBattery;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so that the implementation can set its dirty flag and request a rebind each time the
   * view model changes.
   */
  public abstract void setViewmodel(@Nullable MineViewModel viewmodel);

  /**
   * Returns the last value given to setViewmodel, or null before any call.
   */
  @Nullable
  public MineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_mine for the cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
