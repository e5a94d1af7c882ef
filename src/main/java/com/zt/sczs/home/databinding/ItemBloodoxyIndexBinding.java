/*
 * Typed access to the six id-carrying views of item_bloodoxy_index: the title, state, description
 * and reference-value texts, the ivUnknow image and a SectionIndicatorProgressView. The subclass
 * sets each final field once, through the protected constructor. The static inflate and bind
 * methods return the concrete binding for R.layout.item_bloodoxy_index. No bindable variable is
 * declared, so callers fill these views through the fields themselves.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.views.SectionIndicatorProgressView;
import com.zt.sczs.home.R;

/**
 * Views of item_bloodoxy_index that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemBloodoxyIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnknow;

  @NonNull
  public final SectionIndicatorProgressView progressView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the fields' alphabetical order. The subclass casts its mapped slots to
   * match that order, not the order the slots are numbered in.
   */
  protected ItemBloodoxyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnknow, SectionIndicatorProgressView progressView, TextView tvDesc,
      TextView tvReferenceValue, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnknow = ivUnknow;
    this.progressView = progressView;
    this.tvDesc = tvDesc;
    this.tvReferenceValue = tvReferenceValue;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBloodoxyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodoxyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloodoxyIndexBinding>inflateInternal(inflater, R.layout.item_bloodoxy_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodoxyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodoxyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBloodoxyIndexBinding>inflateInternal(inflater, R.layout.item_bloodoxy_index, null, false, component);
  }

  public static ItemBloodoxyIndexBinding bind(@NonNull View view) {
    // The view must have been inflated from item_bloodoxy_index, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodoxyIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBloodoxyIndexBinding)bind(component, view, R.layout.item_bloodoxy_index);
  }
}
