/*
 * Declares the views of activity_wear_step3 that code reaches as final fields, each set once by
 * the constructor: the title bar binding, a RecyclerView and two text views. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout id, and the library
 * then builds the concrete binding. The overloads that omit a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_wear_step3 that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityWearStep3Binding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvConfirmDesc;

  @NonNull
  public final TextView tvReserch;

  /**
   * The parameters follow field order, so recycleview comes before tvConfirmDesc even though the
   * layout places it later.
   */
  protected ActivityWearStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview, TextView tvConfirmDesc,
      TextView tvReserch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvReserch = tvReserch;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWearStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep3Binding>inflateInternal(inflater, R.layout.activity_wear_step3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters of the root element are not resolved against
   * one.
   */
  @NonNull
  public static ActivityWearStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWearStep3Binding>inflateInternal(inflater, R.layout.activity_wear_step3, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_wear_step3 tree.
   */
  public static ActivityWearStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWearStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWearStep3Binding)bind(component, view, R.layout.activity_wear_step3);
  }
}
