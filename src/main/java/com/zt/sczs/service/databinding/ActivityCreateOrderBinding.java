/*
 * Abstract data-binding class for the order-creation layout. It holds a non-null reference to each
 * id-tagged view, to the included title-bar binding and to one bindable GoodsBean variable. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_create_order, and the result is cast to this type. setGoods is left abstract,
 * so the concrete binding decides how a new value reaches the views.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.GoodsBean;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
   @NonNull
   public final EditText etRemark;
   @NonNull
   public final CommonTitlebarBinding include;
   @NonNull
   public final ImageView ivAddress;
   @NonNull
   public final ImageView ivGoodsLogo;
   @NonNull
   public final ImageView ivRight;
   @NonNull
   public final RelativeLayout rlBottom;
   @NonNull
   public final RelativeLayout rlReceiveAddress;
   @NonNull
   public final TextView tvAdd;
   @NonNull
   public final TextView tvAddress;
   @NonNull
   public final TextView tvCommitOrder;
   @NonNull
   public final TextView tvCount;
   @NonNull
   public final TextView tvFhsj;
   @NonNull
   public final TextView tvGoodsCount;
   @NonNull
   public final TextView tvGoodsName;
   @NonNull
   public final TextView tvGoodsPrice;
   @NonNull
   public final TextView tvName;
   @NonNull
   public final TextView tvPsfw;
   @NonNull
   public final TextView tvReduce;
   @NonNull
   public final TextView tvRemark;
   @NonNull
   public final TextView tvTotalPrice;
   @NonNull
   public final TextView tvTp;
   /**
    * Backing field for the goods variable. It is protected so the concrete setGoods can assign it,
    * and getGoods only reads it back, so it stays null until a value is set.
    */
   @Bindable
   protected GoodsBean mGoods;

   /**
    * The view arguments arrive already cast from the concrete class's bindings array and are
    * stored as given. _localFieldCount tells the base class how many observable local fields it
    * tracks.
    */
   protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRemark, CommonTitlebarBinding include, ImageView ivAddress, ImageView ivGoodsLogo, ImageView ivRight, RelativeLayout rlBottom, RelativeLayout rlReceiveAddress, TextView tvAdd, TextView tvAddress, TextView tvCommitOrder, TextView tvCount, TextView tvFhsj, TextView tvGoodsCount, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvName, TextView tvPsfw, TextView tvReduce, TextView tvRemark, TextView tvTotalPrice, TextView tvTp) {
      super(_bindingComponent, _root, _localFieldCount);
      this.etRemark = etRemark;
      this.include = include;
      this.ivAddress = ivAddress;
      this.ivGoodsLogo = ivGoodsLogo;
      this.ivRight = ivRight;
      this.rlBottom = rlBottom;
      this.rlReceiveAddress = rlReceiveAddress;
      this.tvAdd = tvAdd;
      this.tvAddress = tvAddress;
      this.tvCommitOrder = tvCommitOrder;
      this.tvCount = tvCount;
      this.tvFhsj = tvFhsj;
      this.tvGoodsCount = tvGoodsCount;
      this.tvGoodsName = tvGoodsName;
      this.tvGoodsPrice = tvGoodsPrice;
      this.tvName = tvName;
      this.tvPsfw = tvPsfw;
      this.tvReduce = tvReduce;
      this.tvRemark = tvRemark;
      this.tvTotalPrice = tvTotalPrice;
      this.tvTp = tvTp;
   }

   /**
    * getGoods reads mGoods, so an implementation must assign that field for the getter to reflect
    * the new value.
    */
   public abstract void setGoods(@Nullable GoodsBean goods);

   @Nullable
   public GoodsBean getGoods() {
      return this.mGoods;
   }

   /**
    * Uses the default DataBindingComponent registered through DataBindingUtil. Pass attachToRoot
    * false when the caller adds the returned root to the parent itself.
    */
   @NonNull
   public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /** @deprecated */
   @Deprecated
   @NonNull
   public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast only holds if the binding created for this layout id is an
      // ActivityCreateOrderBinding.
      return (ActivityCreateOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /** @deprecated */
   @Deprecated
   @NonNull
   public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and attachToRoot false, the root's layout params are not resolved
      // against any parent.
      return (ActivityCreateOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, (ViewGroup)null, false, component);
   }

   @NonNull
   public static ActivityCreateOrderBinding bind(@NonNull View view) {
      // The view must be the root of an inflated activity_create_order layout, because that layout
      // id selects the binding that is returned.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /** @deprecated */
   @Deprecated
   @NonNull
   public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
   }
}
