/*
 * Abstract binding for the item_read row, holding one NewsBean as its bindable variable. Every
 * inflate overload ends in inflateInternal with R.layout.item_read, and every bind overload ends
 * in bind with the same layout. The overloads without a component fill in DataBindingUtil's
 * default one. setNews is abstract, so pushing the bean into the views is left to the subclass.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.NewsBean;
import com.zt.sczs.service.R;

/**
 * One health reading row.
 */
public abstract class ItemReadBinding extends ViewDataBinding {
  /**
   * Written through setNews in a subclass. getNews returns it as it stands, which is null until a
   * bean has been set.
   */
  @Bindable
  protected NewsBean mNews;

  protected ItemReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNews(@Nullable NewsBean news);

  @Nullable
  public NewsBean getNews() {
    return mNews;
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadBinding>inflateInternal(inflater, R.layout.item_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row is never attached to a parent here.
    return ViewDataBinding.<ItemReadBinding>inflateInternal(inflater, R.layout.item_read, null, false, component);
  }

  @NonNull
  public static ItemReadBinding bind(@NonNull View view) {
    // Delegates with the default component. view must be the root of an inflated item_read layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_read layout for the cast to hold.
    return (ItemReadBinding)bind(component, view, R.layout.item_read);
  }
}
