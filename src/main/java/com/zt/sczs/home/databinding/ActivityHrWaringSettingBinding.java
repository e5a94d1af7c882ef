/*
 * Declares the typed binding for a heart-rate warning settings layout, exposing an included
 * multi-colour title bar binding, a RelativeLayout and two TextViews. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding. The overloads without a component
 * fall back to the default binding component.
 */
package com.zt.sczs.home.databinding;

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
import com.zt.sczs.home.R;

public abstract class ActivityHrWaringSettingBinding extends ViewDataBinding {
  /**
   * Included title bar, exposed as its own binding object, not as a view.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Text view that holds the heart-rate value.
   */
  @NonNull
  public final TextView tvHr;

  /**
   * Text view used as the save control.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Subclasses pass the views they found in the layout, in this order.
   */
  protected ActivityHrWaringSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, RelativeLayout rl, TextView tvHr,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rl = rl;
    this.tvHr = tvHr;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityHrWaringSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrWaringSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHrWaringSettingBinding>inflateInternal(inflater, R.layout.activity_hr_waring_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHrWaringSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrWaringSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHrWaringSettingBinding>inflateInternal(inflater, R.layout.activity_hr_waring_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hr_waring_setting.
   */
  public static ActivityHrWaringSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHrWaringSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHrWaringSettingBinding)bind(component, view, R.layout.activity_hr_waring_setting);
  }
}
