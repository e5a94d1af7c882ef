/*
 * Declares the typed view fields of the watch detail layout, plus the static methods that create
 * or recover a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bracelet_detail. The bind overloads attach a binding to a root that is already
 * inflated. In both cases a subclass fills the fields once in its constructor, and they never
 * change afterwards. The short overloads only add DataBindingUtil's default component.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;
import com.zt.sczs.mine.utils.SelectSwitchView;

/**
 * Holds the views of R.layout.activity_bracelet_detail: the watch detail: device card, settings
 * rows with their switches, and the disconnect button.
 */
public abstract class ActivityBraceletDetailBinding extends ViewDataBinding {
  /**
   * Holds the shared multicolor title bar's own binding, not a plain view. Callers reach its views
   * through this binding.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  /**
   * The RelativeLayout fields below are row containers of the layout, one per settings row plus
   * the find device, switch setting and upgrade entries.
   */
  @NonNull
  public final RelativeLayout rlFindDevice;

  @NonNull
  public final RelativeLayout rlHrWaring;

  @NonNull
  public final RelativeLayout rlLongSeat;

  @NonNull
  public final RelativeLayout rlSocialMsg;

  @NonNull
  public final RelativeLayout rlSwitchSetting;

  @NonNull
  public final RelativeLayout rlTurnWriste;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final RelativeLayout rlXt;

  @NonNull
  public final RelativeLayout rlXy;

  /**
   * The SelectSwitchView fields are the custom switch views from com.zt.sczs.mine.utils. There are
   * five of them, one less than the six settings rows.
   */
  @NonNull
  public final SelectSwitchView sbJztx;

  @NonNull
  public final SelectSwitchView sbXlbj;

  @NonNull
  public final SelectSwitchView sbXt;

  @NonNull
  public final SelectSwitchView sbXy;

  @NonNull
  public final SelectSwitchView sbZwlp;

  /**
   * TextView fields for the device card details, the version text and the disconnect action.
   */
  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvDisconn;

  @NonNull
  public final TextView tvDversion;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position: swapping two arguments of the same type still compiles but wires the
   * wrong view.
   */
  protected ActivityBraceletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RelativeLayout rlFindDevice, RelativeLayout rlHrWaring,
      RelativeLayout rlLongSeat, RelativeLayout rlSocialMsg, RelativeLayout rlSwitchSetting,
      RelativeLayout rlTurnWriste, RelativeLayout rlUpgrade, RelativeLayout rlXt,
      RelativeLayout rlXy, SelectSwitchView sbJztx, SelectSwitchView sbXlbj, SelectSwitchView sbXt,
      SelectSwitchView sbXy, SelectSwitchView sbZwlp, TextView tvDeviceMac, TextView tvDeviceName,
      TextView tvDeviceVersion, TextView tvDisconn, TextView tvDversion) {
    // The local field count tells the base class how many observable slots to allocate for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlFindDevice = rlFindDevice;
    this.rlHrWaring = rlHrWaring;
    this.rlLongSeat = rlLongSeat;
    this.rlSocialMsg = rlSocialMsg;
    this.rlSwitchSetting = rlSwitchSetting;
    this.rlTurnWriste = rlTurnWriste;
    this.rlUpgrade = rlUpgrade;
    this.rlXt = rlXt;
    this.rlXy = rlXy;
    this.sbJztx = sbJztx;
    this.sbXlbj = sbXlbj;
    this.sbXt = sbXt;
    this.sbXy = sbXy;
    this.sbZwlp = sbZwlp;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvDisconn = tvDisconn;
    this.tvDversion = tvDversion;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the new root is added to
   * parent as well.
   */
  @NonNull
  public static ActivityBraceletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBraceletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityBraceletDetailBinding>inflateInternal(inflater, R.layout.activity_bracelet_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, for callers that attach the root themselves, such as an activity
   * setting its content view.
   */
  @NonNull
  public static ActivityBraceletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBraceletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityBraceletDetailBinding>inflateInternal(inflater, R.layout.activity_bracelet_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityBraceletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBraceletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bracelet_detail for the cast to hold.
    return (ActivityBraceletDetailBinding)bind(component, view, R.layout.activity_bracelet_detail);
  }
}
