/*
 * Binds the emergency contacts layout: it maps six view slots once, then keeps a dirty-flag word
 * that decides what the next binding pass must redo. setIsEmpty and invalidateAll set bits and ask
 * for a rebind. executeBindings later reads and clears those bits under the object lock. When the
 * isEmpty bit or the full-rebind bit is set, it shows either the empty-state container or the
 * list, never both. The included title bar keeps its own binding, and invalidation, the lifecycle
 * owner and each pass are forwarded to it.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.activity_urgentcontacts: the emergency contacts: a refreshable list or the empty
 * state, and the new-contact button.
 */
public class ActivityUrgentcontactsBindingImpl extends ActivityUrgentcontactsBinding {

    /**
     * Static tables shared by every instance, built once in the static block and read by
     * mapBindings in each constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 to 2 are the views with bindings, 3 is the
        // common_titlebar include, 4 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {3},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions are found by id and stored at the given slot; 4 and 5
        // must match the casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.smartrefreshlayout, 4);
        sViewsWithIds.put(R.id.tv_create_contact, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityUrgentcontactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns six entries indexed by slot, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUrgentcontactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title bar include, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycleview.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind pending, so the first pass sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 alone means rebind everything, and the
                // 0x6 test in executeBindings picks it up even if isEmpty was never set.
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
        // Pending work in the title bar also counts, so the page is not reported as up to date
        // while its include still has work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only isEmpty is handled; any other id returns false. A value for isEmpty that is not a
        // Boolean throws ClassCastException at the cast.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonTitlebarBinding Include, int fieldId) {
        // Only a whole-object change of the title bar marks bit 0x1; other field ids return false
        // and leave the flags alone.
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
            // The flags are copied and zeroed under the lock, so a setter running during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyGetValue = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;

        // 0x6 means the isEmpty bit (0x2) or the full-rebind bit (0x4). Example: if isEmpty is
        // true, the container is VISIBLE and the list is GONE; if it is null or false, the
        // reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isEmpty.getValue(); safeUnbox turns a null isEmpty into false
            isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            // read isEmpty.getValue() ? View.VISIBLE : View.GONE
            isEmptyViewVISIBLEViewGONE = (isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read isEmpty.getValue() ? View.GONE : View.VISIBLE
            isEmptyViewGONEViewVISIBLE = (isEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.recycleview.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // The title bar's own pass runs on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
