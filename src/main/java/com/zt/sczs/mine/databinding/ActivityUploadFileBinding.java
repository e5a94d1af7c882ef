/*
 * Declares the typed view fields of the upload layout and the static ways to get a binding for it.
 * inflate builds the view tree and its binding together; bind attaches a binding to a root that
 * already exists. Each overload without a component passes DataBindingUtil's default component on
 * to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_upload_file, and a concrete subclass sets the final fields once through the
 * protected constructor.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_upload_file: upload a report or photos: intervention type,
 * photo or document pick, the chosen files and save.
 */
public abstract class ActivityUploadFileBinding extends ViewDataBinding {
  /**
   * The included title bar's binding object, not a View; its views are reached through it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final LinearLayout llGanyu;

  @NonNull
  public final LinearLayout llUploadPdf;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvInterveneAfter;

  @NonNull
  public final TextView tvInterveneBefore;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters come in field-name order, so a subclass must pass its views in this order, not in
   * layout order.
   */
  protected ActivityUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, LinearLayout llGanyu, LinearLayout llUploadPdf,
      LinearLayout llUploadPhoto, RecyclerView recycleview, TextView tvInterveneAfter,
      TextView tvInterveneBefore, TextView tvSave) {
    // _localFieldCount sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llGanyu = llGanyu;
    this.llUploadPdf = llUploadPdf;
    this.llUploadPhoto = llUploadPhoto;
    this.recycleview = recycleview;
    this.tvInterveneAfter = tvInterveneAfter;
    this.tvInterveneBefore = tvInterveneBefore;
    this.tvSave = tvSave;
  }

  /**
   * Returns a binding for a new tree, added to parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers need not pick one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityUploadFileBinding>inflateInternal(inflater, R.layout.activity_upload_file, parent, attachToParent, component);
  }

  /**
   * For a root with no parent; see the two-argument overload below.
   */
  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityUploadFileBinding>inflateInternal(inflater, R.layout.activity_upload_file, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityUploadFileBinding bind(@NonNull View view) {
    // Same as the other bind but with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_upload_file for the cast to hold.
    return (ActivityUploadFileBinding)bind(component, view, R.layout.activity_upload_file);
  }
}
