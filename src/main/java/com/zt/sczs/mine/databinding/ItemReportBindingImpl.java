/*
 * Writes a ReportBean's creation time into the time view of a report row, and nothing else in the
 * row is bound. setReport stores the bean, sets flag 0x1 and schedules a rebind, and invalidateAll
 * sets flag 0x2. executeBindings clears the flags under the lock and writes the time when either
 * was set. The icon, name, open and share views are only looked up by id, so anything that fills
 * them or reacts to them must use the public fields.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_report: a report file (report): icon, name, time, and the open and share
 * actions.
 */
public class ItemReportBindingImpl extends ItemReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 is the view with a binding, 2 to 5 are the views
        // found by id.
        sIncludes = null;
        // Four views are found by id into slots 2 to 5. Only the time view, which has a binding
        // expression, comes through slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_file_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_see, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slot 2 to itemFileImg, 3 to tvName, 4 to tvSee, 5 to tvShare and
        // 1 to tvTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the bound time view carried binding tags, so only they are cleared.
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first frame shows the time of a bean that is already set, or
        // no text until one is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs; the value is still non-zero, so a full rebind
                // follows.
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
        // Other ids return false. A value of the wrong type throws ClassCastException.
        if (BR.report == variableId) {
            setReport((com.zt.sczs.commonview.bean.ReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.zt.sczs.commonview.bean.ReportBean Report) {
        // Null clears the time on the next rebind.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a createTime changed inside the same bean shows only after
        // setReport or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags under the lock means a setReport during the write sets a new
            // flag, and another pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.ReportBean report = mReport;
        java.lang.String reportCreateTime = null;

        // Either flag leads to reading createTime. With no bean the time stays null and the view
        // is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (report != null) {
                // read report.createTime
                reportCreateTime = report.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, reportCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
