/*
 * Declares the typed view fields and the single data variable, isEmpty, for the photo and report
 * list screen, along with the static entry points that create an instance. The inflate overloads
 * load activity_photo_file, and the bind overloads wrap a view already inflated from it. Either
 * way the result is the subclass, which fills the fields. Callers switch between the list and the
 * empty view by calling setIsEmpty, and the subclass turns that into visibility changes on its
 * next binding pass.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_photo_file: uploaded reports or photos: edit mode with
 * select-all and delete, the add button, and the list or the empty state.
 */
public abstract class ActivityPhotoFileBinding extends ViewDataBinding {
  /**
   * Last value passed to setIsEmpty. It is null until set, and the subclass reads it on each pass,
   * treating null as false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFlage;

  @NonNull
  public final TextView tvTitle;

  protected ActivityPhotoFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout,
      TextView tvAdd, TextView tvAll, TextView tvDelete, TextView tvFlage, TextView tvTitle) {
    // Every view reference is final and set once here. The subclass constructor supplies them from
    // its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvFlage = tvFlage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next pass rather than at once.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    // Returns the stored object as given. It may be null even though the screen treats null as not
    // empty.
    return mIsEmpty;
  }

  @NonNull
  public static ActivityPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityPhotoFileBinding>inflateInternal(inflater, R.layout.activity_photo_file, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPhotoFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, but with no parent to take layout
    // params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityPhotoFileBinding>inflateInternal(inflater, R.layout.activity_photo_file, null, false, component);
  }

  public static ActivityPhotoFileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_photo_file, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_photo_file for the cast to hold.
    return (ActivityPhotoFileBinding)bind(component, view, R.layout.activity_photo_file);
  }
}
