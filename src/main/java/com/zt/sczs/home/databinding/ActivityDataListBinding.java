/*
 * Holds the views of activity_data_list that code reaches, including the multicolor title bar,
 * which is held as its own binding, and provides the inflate and bind entry points for that
 * layout. No bindable variables are declared, so the fields only expose the views and nothing here
 * writes to them. The non-deprecated overloads forward DataBindingUtil's default component to the
 * deprecated ones.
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

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_data_list that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ActivityDataListBinding extends ViewDataBinding {
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  protected ActivityDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RecyclerView recycleview, TextView tvEmpty,
      TextView tvLeft, TextView tvRight, TextView tvTime) {
    // super runs first, and then each final field is assigned exactly once from the subclass's
    // arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.tvEmpty = tvEmpty;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataListBinding>inflateInternal(inflater, R.layout.activity_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and no parent is given, so the root comes back unattached.
    return ViewDataBinding.<ActivityDataListBinding>inflateInternal(inflater, R.layout.activity_data_list, null, false, component);
  }

  public static ActivityDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of activity_data_list, cast to this type.
    return (ActivityDataListBinding)bind(component, view, R.layout.activity_data_list);
  }
}
