/*
 * Builds the binding for activity_data_record and shows one of two views based on isEmpty. The
 * public constructor has mapBindings fill thirteen slots with no included layouts. The private
 * constructor passes eleven of them to the parent and keeps the root and the slot 1 TextView here.
 * setIsEmpty stores the value, sets bit 0, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears the bits and sets the visibility of the slot 1 text and
 * the progress bar.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

/**
 * Writes isEmpty into the tagged views of activity_data_record.
 */
public class ActivityDataRecordBindingImpl extends ActivityDataRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slots 3 to 12 are found by id. Slots 0 to 2 (the root, the text shown when empty, and
        // the progress bar) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.ll_start, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.ll_end, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
        sViewsWithIds.put(R.id.smartrefreshlayout, 9);
        sViewsWithIds.put(R.id.recycleview, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDataRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDataRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The progress bar gets a visibility from the bindings pass, so its binding tag is cleared
        // like the other bound views.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable. Because executeBindings tests the mask 0x3,
                // this bit alone makes both visibilities be computed again from the current
                // isEmpty.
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
        // Only BR.isEmpty is accepted, and any other id returns false. A value that is not a
        // Boolean or null throws ClassCastException in the cast.
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0 marks isEmpty as changed.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's isEmpty property hear of the change.
        notifyPropertyChanged(BR.isEmpty);
        // Only schedules the pass; the views change later, when executeBindings runs.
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
            mDirtyFlags = 0;
        }
        // The value is read after the flags are cleared, so a setIsEmpty that lands later sets bit
        // 0 again and triggers one more pass.
        java.lang.Boolean isEmpty = mIsEmpty;
        int mboundView1Vis = 0;
        int progressVis = 0;

        // 0x3 covers bit 0 (isEmpty) and bit 1 (invalidate). Examples: null gives text GONE and
        // progress VISIBLE; true gives text VISIBLE and progress GONE; false gives both GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so a missing value hides the text instead of
                // throwing.
                mboundView1Vis = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                progressVis = (isEmpty == null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The empty note shows only while the list is known to be empty.
            this.mboundView1.setVisibility(mboundView1Vis);
            // The progress bar shows while it is not yet known whether the list is empty.
            this.progress.setVisibility(progressVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
