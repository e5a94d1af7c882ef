/*
 * Concrete binding for the order-creation screen. Static tables give the 24 view slots, the
 * constructor casts those slots into the base fields and three private fields, and executeBindings
 * writes three GoodsBean strings into text views. Pending work is kept in mDirtyFlags: bit 1 means
 * the included title bar changed, bit 2 means goods changed, and bit 4 means a full invalidate.
 * Each write to mDirtyFlags happens under synchronized(this). executeBindings takes a copy and
 * clears the field before it applies changes, then runs the title bar's own bindings.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.bean.GoodsBean;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.BR;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding {
   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final LinearLayout mboundView0;
   /**
    * Slots 2 and 3 have no view id, so there is no public field for them. executeBindings writes
    * the service info and the delivery time into these two views.
    */
   @NonNull
   private final TextView mboundView2;
   @NonNull
   private final TextView mboundView3;
   /**
    * The constructor sets this to -1 (every bit), then invalidateAll replaces it with 4.
    */
   private long mDirtyFlags;

   static {
      // The layout has 24 binding slots. The root in slot 0 includes common_titlebar, whose
      // binding is placed in slot 4.
      IncludedLayouts includes = new IncludedLayouts(24);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"common_titlebar"}, new int[]{4}, new int[]{R.layout.common_titlebar});
      // Slots 5 to 23 are views that have an id but no expression. Slots 1 to 3 are absent from
      // this table because mapBindings finds those views by their binding tags.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(com.zt.sczs.service.R.id.rl_receive_address, 5);
      viewsWithIds.put(com.zt.sczs.service.R.id.iv_address, 6);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_name, 7);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_address, 8);
      viewsWithIds.put(com.zt.sczs.service.R.id.iv_right, 9);
      viewsWithIds.put(com.zt.sczs.service.R.id.iv_goods_logo, 10);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_goods_price, 11);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_reduce, 12);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_count, 13);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_add, 14);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_psfw, 15);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_fhsj, 16);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_remark, 17);
      viewsWithIds.put(com.zt.sczs.service.R.id.et_remark, 18);
      viewsWithIds.put(com.zt.sczs.service.R.id.rl_bottom, 19);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_goods_count, 20);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_tp, 21);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_total_price, 22);
      viewsWithIds.put(com.zt.sczs.service.R.id.tv_commit_order, 23);
   }

   public ActivityCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated tree once and fills the slot array by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
   }

   private ActivityCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The index passed for each view must match the slot tables above. Slot 1 is tvGoodsName.
      // The local field count of 1 reserves local field 0 for the title bar.
      super(bindingComponent, root, 1, (EditText)bindings[18], (CommonTitlebarBinding)bindings[4], (ImageView)bindings[6], (ImageView)bindings[10], (ImageView)bindings[9], (RelativeLayout)bindings[19], (RelativeLayout)bindings[5], (TextView)bindings[14], (TextView)bindings[8], (TextView)bindings[23], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[20], (TextView)bindings[1], (TextView)bindings[11], (TextView)bindings[7], (TextView)bindings[15], (TextView)bindings[12], (TextView)bindings[17], (TextView)bindings[22], (TextView)bindings[21]);
      this.mDirtyFlags = -1L;
      this.setContainedBinding(this.include);
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clears the tags that mapBindings used to find these views.
      this.mboundView0.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.tvGoodsName.setTag((Object)null);
      // Stores this binding on the root view so that a later lookup on that view returns it.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning 4 drops any pending bits 1 and 2. That is harmless, because executeBindings
         // treats bit 4 the same as a goods change (mask 6).
         this.mDirtyFlags = 4L;
      }

      // The title bar tracks its own dirty flags, so it has to be invalidated separately.
      this.include.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work if either this binding or the title bar still has changes that are
      // not yet applied.
      if (this.include.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // A non-GoodsBean value passed with BR.goods fails at the cast. Any other id returns false,
      // which tells the caller the value was not consumed.
      if (BR.goods == variableId) {
         this.setGoods((GoodsBean)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setGoods(@Nullable GoodsBean goods) {
      this.mGoods = goods;
      synchronized(this) {
         // After setGoods(x) the flags include 2, so the next pass refreshes the three text views.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.goods);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the title bar observes under the same lifecycle.
      this.include.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the title bar, is observed. Changes reported for any other id are
      // ignored.
      return localFieldId != 0 ? false : this.onChangeInclude((CommonTitlebarBinding)object, fieldId);
   }

   private boolean onChangeInclude(CommonTitlebarBinding InclCommonTitlebarBinding, int fieldId) {
      // Only a whole-object change (BR._all) sets bit 1. Other property ids return false, so they
      // do not mark this binding dirty.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the flags under the lock means a setGoods call made during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GoodsBean goods = this.mGoods;
      String productName = null;
      String deliveryTime = null;
      String serverInfo = null;
      // Mask 6 selects goods (2) or invalidate (4). With flags 1 (title bar only) the result is 0,
      // so the text views are left alone. With flags 4 the result is 4, so they are refreshed.
      long goodsDirty = dirtyFlags & 6L;
      if (goodsDirty != 0L && goods != null) {
         productName = goods.getProductName();
         serverInfo = goods.getServerInfo();
         deliveryTime = goods.getDeliveryTime();
      }

      // When goods is null, all three strings stay null and the views get null text instead of
      // keeping their old values.
      if (goodsDirty != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, serverInfo);
         TextViewBindingAdapter.setText(this.mboundView3, deliveryTime);
         TextViewBindingAdapter.setText(this.tvGoodsName, productName);
      }

      // The included title bar applies its own pending bindings after this layout's.
      this.executeBindingsOn(this.include);
   }
}
