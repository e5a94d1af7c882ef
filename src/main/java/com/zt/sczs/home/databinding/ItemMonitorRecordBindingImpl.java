/*
 * Turns the data and hr values into text on three TextViews of item_monitor_record. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and rewrites only the views whose inputs changed. Bit 0x4
 * stands for a full refresh from invalidateAll.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;

/**
 * Writes data, hr into the tagged views of item_monitor_record.
 */
public class ItemMonitorRecordBindingImpl extends ItemMonitorRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four are found by their binding tags, which is why
        // mapBindings gets 4 slots.
        sViewsWithIds = null;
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

    public ItemMonitorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMonitorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used in executeBindings, so the first pass writes all
                // three text views even if no setter ran.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and leaves both values unchanged. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.MonitorRecordBean) variable);
        }
        else if (BR.hr == variableId) {
            setHr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zt.sczs.commonview.bean.MonitorRecordBean Data) {
        // The bean is held by reference and the binding does not observe it, so changes made
        // inside it later show only after another setData or invalidateAll.
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending: setData followed by setHr before a pass leaves 0x3,
            // and one pass updates all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setHr(@Nullable java.lang.String Hr) {
        this.mHr = Hr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hr);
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
            // Reading and zeroing together means a setter that runs during the pass sets its bit
            // afresh and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.MonitorRecordBean data = mData;
        java.lang.String hr = mHr;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        // 0x5 means data or a full refresh, and 0x6 means hr or a full refresh. After only setHr
        // the flags are 0x2, so 0x2 & 0x5 is 0 and the type and time views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null bean yields null text for both views.
                mboundView1Text = data != null ? data.getType() : null;
                mboundView2Text = data != null ? data.getTime() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                mboundView3Text = hr;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): hr
        flag 2 (0x4L): null
    flag mapping end*/
}
