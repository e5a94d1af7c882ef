/*
 * Binds the package search layout. The constructor maps the inflated view tree into an eight-slot
 * array, passes the typed views to ActivitySearchPackageBinding and marks everything dirty.
 * setIsEmpty, or setVariable with BR.isEmpty, stores the Boolean, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears those bits under the lock and gives the empty
 * text and the result list opposite visibilities. mDirtyFlags is the state every method here
 * shares, and it is only touched inside synchronized(this).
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
 * Package search page: isEmpty switches between the results and the empty text.
 */
public class ActivitySearchPackageBindingImpl extends ActivitySearchPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each value is the slot of the bindings
        // array that view lands in. Slots 0 to 2 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 3);
        sViewsWithIds.put(R.id.left_back, 4);
        sViewsWithIds.put(R.id.et_keyword, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.smartrefreshlayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root, list and empty text were located by tag, so their tags are reset to null once
        // they are bound.
        this.mboundView0.setTag(null);
        this.recycleview.setTag(null);
        this.emptyTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs even if setIsEmpty is never called;
        // with isEmpty still null, that pass shows the list and hides the empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone stands for a full refresh, and it lies
                // inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEmpty == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException; null is accepted.
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            // Unknown variable ids change nothing and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // The value is stored before the bit is raised, so the next executeBindings reads it
        // through mIsEmpty.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.isEmpty hear of the change now; the views update only when the scheduled
        // rebind runs.
        notifyPropertyChanged(BR.isEmpty);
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
            // Because the flags are copied and zeroed under the lock, a setIsEmpty that arrives
            // during this pass raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyGetValue = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;

        // 0x3 covers both the isEmpty bit and the full-refresh bit. Example: after
        // setIsEmpty(true) the flags are 0x1, and 0x1 & 0x3 = 1, so emptyTv gets VISIBLE and
        // recycleview gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isEmpty.getValue()
                isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                // read isEmpty.getValue() ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty.getValue() ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            // When isEmpty is true the empty text shows and the list is GONE; false or null is the
            // reverse.
            this.emptyTv.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.recycleview.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
