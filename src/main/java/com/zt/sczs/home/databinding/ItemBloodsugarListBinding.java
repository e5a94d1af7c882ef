/*
 * Base type for the item_bloodsugar_list binding. It exposes the blood-time, state and value text
 * views as final fields and holds the BloodData the row displays. The subclass passes the three
 * views to the protected constructor and implements setBlooddata to store the bean and schedule a
 * rebind. The static inflate and bind methods return the concrete binding for
 * R.layout.item_bloodsugar_list.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.BloodData;
import com.zt.sczs.home.R;

/**
 * Views of item_bloodsugar_list that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ItemBloodsugarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBloodTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvValue;

  /**
   * The row's current data, which stays null until setBlooddata is called. The subclass's rebind
   * then shows no sugar value.
   */
  @Bindable
  protected BloodData mBlooddata;

  /**
   * The parameters follow alphabetical field order, and the subclass casts its slots to match.
   */
  protected ItemBloodsugarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBloodTime, TextView tvState, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBloodTime = tvBloodTime;
    this.tvState = tvState;
    this.tvValue = tvValue;
  }

  /**
   * The subclass stores the value first, then marks it dirty and requests a rebind, so the next
   * pass reads the new bean.
   */
  public abstract void setBlooddata(@Nullable BloodData blooddata);

  @Nullable
  public BloodData getBlooddata() {
    return mBlooddata;
  }

  @NonNull
  public static ItemBloodsugarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodsugarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloodsugarListBinding>inflateInternal(inflater, R.layout.item_bloodsugar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodsugarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodsugarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBloodsugarListBinding>inflateInternal(inflater, R.layout.item_bloodsugar_list, null, false, component);
  }

  public static ItemBloodsugarListBinding bind(@NonNull View view) {
    // The view must have been inflated from item_bloodsugar_list, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodsugarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBloodsugarListBinding)bind(component, view, R.layout.item_bloodsugar_list);
  }
}
