/*
 * Binds the shop layout and keeps its included title bar binding in step with it. The constructor
 * maps five slots, one of them the title bar binding, registers that binding as contained and
 * forces a full pass. Calls that affect the whole tree (invalidateAll, hasPendingBindings and
 * setLifecycleOwner) are also forwarded to the title bar. executeBindings sets the empty text and
 * grid visibilities from isEmpty, then runs the title bar's own pending bindings.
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
 * Shop product grid: isEmpty switches between the grid and the empty text.
 */
public class ActivityShopBindingImpl extends ActivityShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for five slots; index 0 is the root view that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar is included under the root view; its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {3},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, and it goes in slot 4.
        sViewsWithIds.put(R.id.smartrefreshlayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registers the title bar binding as a child of this one, so its rebinds are driven from
        // this binding's pass instead of running on their own.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleview.setTag(null);
        this.emptyTv.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the forwarded invalidateAll reaches a title bar that
        // already has its parent set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, because 0x1 and 0x2 belong to the title bar
                // and isEmpty.
                mDirtyFlags = 0x4L;
        }
        // The title bar's own flags must be raised too, or its views would keep stale values after
        // a full refresh.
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
        // Pending work in the title bar counts as pending work for this page.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // In this layout the isEmpty bit is 0x2, not 0x1 as on the search pages.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions inside the title bar observe the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, the only field counted by the 1 passed to the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonTitlebarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; other field ids are
        // ignored and return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyGetValue = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;

        // 0x6 covers isEmpty and the full-refresh bit but not 0x1, so a title bar change alone
        // leaves the visibilities untouched. Example: with flags 0x1, 0x1 & 0x6 = 0, so this block
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isEmpty.getValue()
                isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                // read isEmpty.getValue() ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty.getValue() ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            // When isEmpty is true the empty text shows and the list is GONE; false or null is the
            // reverse.
            this.emptyTv.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.recycleview.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Runs after this layout's own views, and on every pass, even when none of this layout's
        // bits was set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
