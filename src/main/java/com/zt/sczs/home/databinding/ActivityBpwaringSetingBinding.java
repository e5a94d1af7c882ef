/*
 * Declares the typed view holder for the activity_bpwaring_seting layout: the included title bar
 * binding, a switch, a save text view and two WheelView pickers. The static inflate and bind
 * methods create or attach an instance for that layout, and a concrete subclass fills these fields
 * from its mapped view array.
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

import com.contrarywind.view.WheelView;
import com.github.iielse.switchbutton.SwitchView;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Every field is final and set once in the constructor.
 */
public abstract class ActivityBpwaringSetingBinding extends ViewDataBinding {
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final SwitchView sb;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityBpwaringSetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, SwitchView sb, TextView tvSave,
      WheelView wheelview1, WheelView wheelview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.sb = sb;
    this.tvSave = tvSave;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
  }

  @NonNull
  public static ActivityBpwaringSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpwaringSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBpwaringSetingBinding>inflateInternal(inflater, R.layout.activity_bpwaring_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBpwaringSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpwaringSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBpwaringSetingBinding>inflateInternal(inflater, R.layout.activity_bpwaring_seting, null, false, component);
  }

  public static ActivityBpwaringSetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBpwaringSetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for an existing view, which is expected to come from this layout.
    return (ActivityBpwaringSetingBinding)bind(component, view, R.layout.activity_bpwaring_seting);
  }
}
