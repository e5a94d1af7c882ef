/*
 * Switches fragment_read between its reading list and its empty-state panel according to one
 * nullable Boolean. setIsEmpty stores the value and raises flag 0, and invalidateAll raises flag
 * 1. Both request a rebind, and executeBindings then swaps the flags out under the lock and gives
 * the panel and the list opposite visibilities. Because the constructor ends with invalidateAll, a
 * first pass runs before isEmpty is ever set, and with a null value it shows the list and hides
 * the panel.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.fragment_read: the collected readings: a refreshable list, or the empty state when
 * isEmpty is true.
 */
public class FragmentReadBindingImpl extends FragmentReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root LinearLayout, 1 to 2 are the views with bindings, 3 is the view
        // found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout carries an id but no binding expression, so mapBindings stores it in
        // slot 3 and it is passed up as smartrefreshlayout.
        sViewsWithIds.put(R.id.smartrefreshlayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the list, the empty panel and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The list is already stored by the superclass; its tag is cleared here like the other
        // bound views.
        this.recycleview.setTag(null);
        setRootTag(root);
        // Without this call the views would keep their XML visibility until the first setIsEmpty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks everything as stale; the 0x3 mask in executeBindings treats it the
                // same as an isEmpty change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than isEmpty is refused with false; a value that is not a Boolean throws at
        // the cast.
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // The field itself is written outside the lock; the lock only guards the flags that
        // executeBindings swaps out.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap is one locked step, so a value set while a pass runs raises a fresh flag rather
        // than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyGetValue = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;

        // safeUnbox maps null to false, so an unset isEmpty behaves like FALSE: list VISIBLE,
        // panel GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isEmpty.getValue(); safeUnbox turns a null isEmpty into false
            isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            // read isEmpty.getValue() ? View.VISIBLE : View.GONE
            isEmptyViewVISIBLEViewGONE = (isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read isEmpty.getValue() ? View.GONE : View.VISIBLE
            isEmptyViewGONEViewVISIBLE = (isEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The panel and the list always receive opposite values.
            this.mboundView2.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.recycleview.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
