/*
 * Declares the typed view holder for the activity_data_duibi layout: an included
 * CommonTitlebarBinding, an avatar image, two RecyclerViews, the llFatView container and nine text
 * views. The static inflate methods inflate that layout through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a view that already exists. A concrete subclass maps the views and
 * passes them to the protected constructor, which stores each in a public final field.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * The fields are meant to be read directly by callers; they are set once and never reassigned.
 */
public abstract class ActivityDataDuibiBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView leftRecycle;

  @NonNull
  public final LinearLayout llFatView;

  @NonNull
  public final RecyclerView rightRecycle;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Views must be passed in exactly this parameter order; nine share the type TextView, so a
   * swapped pair would compile yet fill the wrong fields.
   */
  protected ActivityDataDuibiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, ImageView ivAvatar, RecyclerView leftRecycle,
      LinearLayout llFatView, RecyclerView rightRecycle, TextView tvAfter, TextView tvBefore,
      TextView tvDay, TextView tvFat, TextView tvFatTitle, TextView tvName, TextView tvWeight,
      TextView tvWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.leftRecycle = leftRecycle;
    this.llFatView = llFatView;
    this.rightRecycle = rightRecycle;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvDay = tvDay;
    this.tvFat = tvFat;
    this.tvFatTitle = tvFatTitle;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  @NonNull
  public static ActivityDataDuibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDuibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityDataDuibiBinding>inflateInternal(inflater, R.layout.activity_data_duibi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataDuibiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDuibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the root view
    // themselves.
    return ViewDataBinding.<ActivityDataDuibiBinding>inflateInternal(inflater, R.layout.activity_data_duibi, null, false, component);
  }

  public static ActivityDataDuibiBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDuibiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for an existing view, which is expected to come from this layout.
    return (ActivityDataDuibiBinding)bind(component, view, R.layout.activity_data_duibi);
  }
}
