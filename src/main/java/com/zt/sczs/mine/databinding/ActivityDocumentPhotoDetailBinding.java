/*
 * Exposes the six views of the document-or-photo detail screen as public final fields, and gives
 * static inflate and bind factories for R.layout.activity_document_photo_detail. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated twin. That
 * twin calls ViewDataBinding's inflateInternal or bind with this layout id. A subclass fills the
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_document_photo_detail: one uploaded document or photo set:
 * who, when, the intervention type, the files and delete.
 */
public abstract class ActivityDocumentPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in alphabetical field order; a subclass passes views already cast from its slot
   * array, so nothing is looked up here.
   */
  protected ActivityDocumentPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout leftBack, RecyclerView recycleview, TextView tvDelete,
      TextView tvName, TextView tvTime, TextView tvType) {
    // _localFieldCount tells the base how many observables to track;
    // ActivityDocumentPhotoDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityDocumentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityDocumentPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_document_photo_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDocumentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with parent null and attachToParent false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityDocumentPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_document_photo_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityDocumentPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_document_photo_detail for the cast to hold.
    return (ActivityDocumentPhotoDetailBinding)bind(component, view, R.layout.activity_document_photo_detail);
  }
}
