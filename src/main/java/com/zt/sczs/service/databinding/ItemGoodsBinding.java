/*
 * Wraps the inflated product card layout in a typed binding: the image and price views become
 * public fields and a GoodsBean is held as the bindable data. Callers get an instance either by
 * inflating item_goods through the static inflate methods or by wrapping an already inflated root
 * with bind. Each path ends in the data binding library, which builds the concrete subclass.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.GoodsBean;
import com.zt.sczs.service.R;

/**
 * One product card of the shop grid.
 */
public abstract class ItemGoodsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array; no binding expression writes
   * to it.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only the subclass's setData assigns this; getData just reads it back, and it stays null until
   * setData runs.
   */
  @Bindable
  protected GoodsBean mData;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable GoodsBean data);

  @Nullable
  public GoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_goods layout for the cast to hold.
    return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
  }
}
