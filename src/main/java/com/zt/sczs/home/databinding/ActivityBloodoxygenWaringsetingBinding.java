/*
 * Declares the typed view holder for the activity_bloodoxygen_waringseting layout: the included
 * title bar binding, a switch, a RelativeLayout and two text views. The static inflate and bind
 * methods create or attach an instance for that layout, and a concrete subclass fills these fields
 * from its mapped view array.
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

import com.github.iielse.switchbutton.SwitchView;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Every field is final and set once in the constructor, so each holds the view found when the
 * layout was bound.
 */
public abstract class ActivityBloodoxygenWaringsetingBinding extends ViewDataBinding {
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwitchView sb;

  @NonNull
  public final TextView tvBo;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityBloodoxygenWaringsetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonMulcolorTitlebarBinding include, RelativeLayout rl,
      SwitchView sb, TextView tvBo, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rl = rl;
    this.sb = sb;
    this.tvBo = tvBo;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBloodoxygenWaringsetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodoxygenWaringsetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityBloodoxygenWaringsetingBinding>inflateInternal(inflater, R.layout.activity_bloodoxygen_waringseting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodoxygenWaringsetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodoxygenWaringsetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBloodoxygenWaringsetingBinding>inflateInternal(inflater, R.layout.activity_bloodoxygen_waringseting, null, false, component);
  }

  public static ActivityBloodoxygenWaringsetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodoxygenWaringsetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base class builds for an existing view, which is expected to come from
    // this layout.
    return (ActivityBloodoxygenWaringsetingBinding)bind(component, view, R.layout.activity_bloodoxygen_waringseting);
  }
}
