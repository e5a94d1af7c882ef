/*
 * Shows an OrderBean in item_order: the creation time, product name, unit price, count and total
 * are written as text into five views, with the price and total formatted from BigDecimal. The
 * status label, the product image and four action views are only located by id. setOrder and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, builds the strings and writes them. The constructor invalidates, so
 * the first pass runs before any order arrives.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_order: an order (order): time and status, the product with its price and
 * count, the total, and the action buttons the adapter shows by status.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root LinearLayout, 1 to 5 are the views with bindings, 6 to 11 are the
        // views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 hold the six views found by id, and the value given here sets which slot
        // each one lands in.
        sViewsWithIds.put(R.id.tv_order_statue, 6);
        sViewsWithIds.put(R.id.iv_goods_logo, 7);
        sViewsWithIds.put(R.id.tv_order_delete, 8);
        sViewsWithIds.put(R.id.tv_order_cancel, 9);
        sViewsWithIds.put(R.id.tv_order_apply_tuihuo, 10);
        sViewsWithIds.put(R.id.tv_order_confirm_receive, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots from mapBindings, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, slot 7 becomes
        // ivGoodsLogo, slot 1 becomes tvTime and slot 5 becomes tvPrice, so editing either side
        // means checking both.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the five text views with binding expressions have their tags cleared here.
        this.tvTime.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((com.zt.sczs.commonview.bean.OrderBean) variable);
        }
        else {
            // Ids other than BR.order return false; a value for BR.order that is not an OrderBean
            // fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zt.sczs.commonview.bean.OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps any pending full refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, under the lock, means a setOrder arriving mid-pass raises new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.OrderBean order = mOrder;
        java.lang.String orderCreateTime = null;
        java.lang.String orderProductName = null;
        // Amounts are turned into text with toPlainString, so a price held as 1E+2 shows as ¥100,
        // and 12.50 keeps its scale as ¥12.50.
        java.math.BigDecimal orderProductPrice = null;
        java.lang.String stringPrice = null;
        // productNum is an int, so with a null order it stays 0 and the count shows x0.
        int orderProductNum = 0;
        java.lang.String stringNum = null;
        java.math.BigDecimal orderProductTotal = null;
        java.lang.String stringTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null order leaves the time and name null, so those views show no text, while the
            // price and total read ¥-- and 合计：¥--.
            if (order != null) {
                // read order.createTime
                orderCreateTime = order.getCreateTime();
                // read order.productName
                orderProductName = order.getProductName();
                // read order.productPrice
                orderProductPrice = order.getProductPrice();
                // read order.productNum
                orderProductNum = order.getProductNum();
                // read order.productTotal
                orderProductTotal = order.getProductTotal();
            }
            // read "¥" + price, "x" + num and "合计：¥" + total; a missing amount shows as "--"
            stringPrice = ("¥") + (orderProductPrice == null ? "--" : orderProductPrice.toPlainString());
            stringNum = ("x") + (orderProductNum);
            stringTotal = ("合计：¥") + (orderProductTotal == null ? "--" : orderProductTotal.toPlainString());
        }
        // Uses the same mask as above: either the order bit or the refresh bit rewrites all five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, stringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, stringNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
