/*
 * Declares the views of the activity_extra_file layout and provides the static ways to get an
 * instance. The views are an included color header binding, a list and a message text, and there
 * is also a bindable view model reference. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_extra_file. The bind overloads cast
 * whatever the inherited lookup returns for that layout, so the mapper's tag check decides whether
 * binding succeeds.
 */
package com.zt.sczs.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.file.ExtraFileViewModel;

public abstract class ActivityExtraFileBinding extends ViewDataBinding {
  @NonNull
  public final BaseColorHeaderBinding include;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only the subclass's setViewmodel writes this field; getViewmodel returns it, or null before
   * any value is set.
   */
  @Bindable
  protected ExtraFileViewModel mViewmodel;

  protected ActivityExtraFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseColorHeaderBinding include, ListView listview, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.listview = listview;
    this.tvMsg = tvMsg;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is stored and whether views are
   * refreshed.
   */
  public abstract void setViewmodel(@Nullable ExtraFileViewModel viewmodel);

  @Nullable
  public ExtraFileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityExtraFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtraFileBinding>inflateInternal(inflater, R.layout.activity_extra_file, root, attachToParent, component);
  }

  @NonNull
  public static ActivityExtraFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is returned on its own.
    return ViewDataBinding.<ActivityExtraFileBinding>inflateInternal(inflater, R.layout.activity_extra_file, null, false, component);
  }

  public static ActivityExtraFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtraFileBinding)bind(component, view, R.layout.activity_extra_file);
  }
}
