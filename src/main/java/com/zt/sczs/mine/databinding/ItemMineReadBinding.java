/*
 * Binds the item_mine_read layout to a NewsBean variable and exposes no view fields. Code outside
 * therefore has no typed handle to any child view, and content flows only through the variable.
 * setNews is abstract and left to the concrete binding, while getNews returns the protected mNews,
 * which is null until assigned. Creation goes through inflate or bind, which default the component
 * and end in ViewDataBinding with R.layout.item_mine_read.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.NewsBean;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.item_mine_read: a collected reading (news): title, summary, time and
 * cover.
 */
public abstract class ItemMineReadBinding extends ViewDataBinding {
  /**
   * Holds the NewsBean for the row; it is null by Java default until assigned.
   */
  @Bindable
  protected NewsBean mNews;

  /**
   * There are no view arguments: with no fields to fill, only _localFieldCount and the root go to
   * ViewDataBinding.
   */
  protected ItemMineReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNews(@Nullable NewsBean news);

  @Nullable
  public NewsBean getNews() {
    return mNews;
  }

  @NonNull
  public static ItemMineReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ItemMineReadBinding>inflateInternal(inflater, R.layout.item_mine_read, parent, attachToParent, component);
  }

  /**
   * With no parent passed, the root's layout_ attributes are dropped until a container adds it.
   */
  @NonNull
  public static ItemMineReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineReadBinding>inflateInternal(inflater, R.layout.item_mine_read, null, false, component);
  }

  public static ItemMineReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_mine_read for the cast to hold.
    return (ItemMineReadBinding)bind(component, view, R.layout.item_mine_read);
  }
}
