/*
 * Holds the four widgets of the activity_readdetail layout as public final fields and supplies
 * static factories that inflate the layout or bind a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate. The rest call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_readdetail, and a concrete
 * subclass fills the fields from the views it locates.
 */
package com.zt.sczs.service.databinding;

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

import com.zt.sczs.service.R;

public abstract class ActivityReaddetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores the four views in the order the subclass passes them: container, ivCollect, title,
   * tvInfo.
   */
  protected ActivityReaddetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivCollect, TextView title, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCollect = ivCollect;
    this.title = title;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityReaddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaddetailBinding>inflateInternal(inflater, R.layout.activity_readdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityReaddetailBinding>inflateInternal(inflater, R.layout.activity_readdetail, null, false, component);
  }

  @NonNull
  public static ActivityReaddetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaddetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_readdetail.
    return (ActivityReaddetailBinding)bind(component, view, R.layout.activity_readdetail);
  }
}
