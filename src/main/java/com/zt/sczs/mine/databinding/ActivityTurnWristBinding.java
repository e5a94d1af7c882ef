/*
 * Exposes typed references to the views of the activity_turn_wrist layout: an embedded title-bar
 * binding, the rows rlStartTime, rlEndTime and rlLeave with their TextViews, and a tvSave
 * TextView. Static factories inflate that layout or bind to an existing view of it. Each factory
 * resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_turn_wrist, which selects the concrete subclass that assigns these final
 * fields once.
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

public abstract class ActivityTurnWristBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlLeave;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass its casts in
   * exactly this sequence.
   */
  protected ActivityTurnWristBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RelativeLayout rlEndTime, RelativeLayout rlLeave,
      RelativeLayout rlStartTime, TextView tvEndTime, TextView tvLeave, TextView tvSave,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlEndTime = rlEndTime;
    this.rlLeave = rlLeave;
    this.rlStartTime = rlStartTime;
    this.tvEndTime = tvEndTime;
    this.tvLeave = tvLeave;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityTurnWristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, which is null unless the application has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTurnWristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTurnWristBinding>inflateInternal(inflater, R.layout.activity_turn_wrist, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTurnWristBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTurnWristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTurnWristBinding>inflateInternal(inflater, R.layout.activity_turn_wrist, null, false, component);
  }

  public static ActivityTurnWristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTurnWristBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_turn_wrist layout, since the
    // binding class is looked up by that layout id.
    return (ActivityTurnWristBinding)bind(component, view, R.layout.activity_turn_wrist);
  }
}
