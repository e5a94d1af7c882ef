/*
 * Binds the item_relation row layout to one DictBean. The static inflate and bind factories build
 * the binding from a LayoutInflater or around an existing root view. The data then goes in through
 * setDict and comes back through getDict. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_relation.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.DictBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_relation: a relation to choose (dict.dictLabel) with its check
 * icon.
 */
public abstract class ItemRelationBinding extends ViewDataBinding {
  /**
   * Row data. getDict returns it as it stands, so it reads null until something assigns it.
   */
  @Bindable
  protected DictBean mDict;

  @NonNull
  public final ImageView ivYun;

  protected ItemRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYun) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so ivYun names the same icon view for the binding's whole life.
    this.ivYun = ivYun;
  }

  public abstract void setDict(@Nullable DictBean dict);

  @Nullable
  public DictBean getDict() {
    return mDict;
  }

  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemRelationBinding>inflateInternal(inflater, R.layout.item_relation, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and gets no parent layout params; the
    // caller adds it to a view group itself.
    return ViewDataBinding.<ItemRelationBinding>inflateInternal(inflater, R.layout.item_relation, null, false, component);
  }

  public static ItemRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_relation for the cast to hold.
    return (ItemRelationBinding)bind(component, view, R.layout.item_relation);
  }
}
