/*
 * Maps an inflated activity_order_detail tree into sixteen slots, keeps eight unnamed text views
 * for order fields, registers the title bar and marks everything dirty. setOrder stores an
 * OrderBean and sets flag 0x2; on the next rebind, when flag 0x2 or the invalidate flag 0x4 is
 * set, executeBindings reads the order fields, builds display strings for receiver, price,
 * quantity and total, and writes all eight texts. The status text, product image and action views
 * are only named fields here, and no expression writes them. The title bar binding runs last on
 * every pass.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.BR;
import com.zt.sczs.service.R;

/**
 * Order detail: receiver, product, amounts, order number and time from the OrderBean; the status
 * text and the action buttons are handled by the view model.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root LinearLayout, 1 to 8 the bound text views, 9 the title bar binding, 10 to
        // 15 the named views registered below; the count of 16 covers slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title bar is included under the root view; its binding lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {9},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 10);
        sViewsWithIds.put(R.id.iv_goods_logo, 11);
        sViewsWithIds.put(R.id.tv_order_cancel, 12);
        sViewsWithIds.put(R.id.tv_order_apply_tuihuo, 13);
        sViewsWithIds.put(R.id.tv_order_confirm_receive, 14);
        sViewsWithIds.put(R.id.tv_order_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Super arguments follow the base constructor's parameter order, not slot order:
     * tvOrderApplyTuihuo takes slot 13 before tvOrderCancel's 12, and tvOrderStatus, slot 10,
     * comes last.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Ties include to this binding; executeBindings runs its pending work through
        // executeBindingsOn.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 8 show, in order, receiver name with phone, address, product name, unit
        // price, quantity, total, order id and creation time.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags, set by field initialization before this body
        // ran, with the invalidate bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so invalidation rewrites all eight texts even
                // before an order is set.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the title bar has changes that
        // have not been executed.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mOrder unchanged.
        if (BR.order == variableId) {
            setOrder((com.zt.sczs.commonview.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zt.sczs.commonview.bean.OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the title bar sets flag 0x1; other field ids return
     * false.
     */
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonTitlebarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock so changes made during this pass set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.OrderBean order = mOrder;
        java.lang.String orderReceivingName = null;
        java.lang.String orderReceivingTel = null;
        java.lang.String orderReceivingAddress = null;
        java.lang.String orderProductName = null;
        java.math.BigDecimal orderProductPrice = null;
        // Starts at 0 so the quantity text has a number when no order is set.
        int orderProductNum = 0;
        java.math.BigDecimal orderProductTotal = null;
        java.lang.String orderId = null;
        java.lang.String orderCreateTime = null;
        java.lang.String orderReceivingNameOrderReceivingTel = null;
        java.lang.String orderProductPriceString = null;
        java.lang.String orderProductNumString = null;
        java.lang.String orderProductTotalString = null;

        // Example: setOrder alone leaves dirtyFlags at 0x2, and 0x2 & 0x6 = 0x2, so this block and
        // the text writes run; a title bar change alone gives 0x1 & 0x6 = 0 and skips both.
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: receivingName A and receivingTel 123 give "A  123" with two spaces; a
                // price of 12.50 gives "￥12.50", quantity 3 gives "x3", and the BigDecimal keeps
                // the scale it holds.
                if (order != null) {
                    // read order.receivingName
                    orderReceivingName = order.getReceivingName();
                    // read order.receivingTel
                    orderReceivingTel = order.getReceivingTel();
                    // read order.receivingAddress
                    orderReceivingAddress = order.getReceivingAddress();
                    // read order.productName
                    orderProductName = order.getProductName();
                    // read order.productPrice
                    orderProductPrice = order.getProductPrice();
                    // read order.productNum
                    orderProductNum = order.getProductNum();
                    // read order.productTotal
                    orderProductTotal = order.getProductTotal();
                    // read order.id
                    orderId = order.getId();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                }
                // read (order.receivingName + "  ") + order.receivingTel
                orderReceivingNameOrderReceivingTel = orderReceivingName + "  " + orderReceivingTel;
                // read "￥" + order.productPrice
                orderProductPriceString = "￥" + orderProductPrice;
                // read "x" + order.productNum
                orderProductNumString = "x" + orderProductNum;
                // read "￥" + order.productTotal
                orderProductTotalString = "￥" + orderProductTotal;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderReceivingNameOrderReceivingTel);
            // With a null order, slots 2, 3, 7 and 8 receive null, while the built strings still
            // hold text: "null  null", "￥null", "x0" and "￥null", since Java string concatenation
            // turns a null operand into "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderReceivingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderProductPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderProductNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderProductTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderCreateTime);
        }
        // Runs after the order texts on every pass, whatever flags were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
