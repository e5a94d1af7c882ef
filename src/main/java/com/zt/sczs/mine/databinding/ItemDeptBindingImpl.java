/*
 * Shows one organisation's name in a list row from a single data variable. setData stores the
 * value, sets bit 0x1 and requests a rebind; invalidateAll instead sets bit 0x2, the full-refresh
 * bit. executeBindings takes and clears the flags under the lock and, if either bit is set, reads
 * deptName and writes it to tvName. setVariable accepts only BR.data and returns false for other
 * ids.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_dept: an organisation to choose (data.deptName).
 */
public class ItemDeptBindingImpl extends ItemDeptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 slots: 0 is the root LinearLayout, 1 is the view with a binding.
        sIncludes = null;
        // Both slots hold views with binding expressions, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName is a public field and also a bound view, so its lookup tag is cleared through the
        // field the superclass constructor just set.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is left to the caller, which gets false back.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.DeptBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zt.sczs.commonview.bean.DeptBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in, so a full refresh (0x2) already pending from invalidateAll is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Reading and zeroing under the same lock lets a setData call made during this pass
            // set a new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.DeptBean data = mData;
        java.lang.String dataDeptName = null;

        // 0x3 covers both bits, so a new data object and a full refresh both reach this read. A
        // null data object leaves dataDeptName null, and tvName is then emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.deptName
                dataDeptName = data.getDeptName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataDeptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
