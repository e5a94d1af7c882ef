/*
 * Shows either the empty-state text or the RecyclerView, depending on isEmpty, and passes every
 * refresh on to the included multi-colour title bar. setIsEmpty stores the value, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates visibility only when the isEmpty bit or the full-refresh bit is set. The title bar's own
 * bindings run at the end of each pass.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

public class ActivitySearchBraceletBindingImpl extends ActivitySearchBraceletBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Five slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the empty text, 3 the
        // included title bar and 4 the refresh layout found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {3},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBraceletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBraceletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Views addressed by expressions carry a lookup tag from the layout, and the tag is
        // cleared once they are mapped.
        this.emptyTv.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and it alone is enough to make executeBindings
                // recompute visibility.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isEmpty is accepted; a value that is not a Boolean fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 records that isEmpty changed; notifyPropertyChanged informs observers of
            // this binding before the rebind is scheduled.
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
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;
        boolean isEmptyGetValue = false;
        int isEmptyViewGONEViewVISIBLE = 0;

        // 0x6 covers isEmpty changed (0x2) and full refresh (0x4); a change only in the title bar
        // (0x1) skips the visibility work.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isEmpty.getValue()
                    isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x6L) != 0) {
                // These extra bits go only into the local copy and record which branch was taken.
                if(isEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // read isEmpty.getValue() ? View.VISIBLE : View.GONE
                    isEmptyViewVISIBLEViewGONE = (isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read isEmpty.getValue() ? View.GONE : View.VISIBLE
                    isEmptyViewGONEViewVISIBLE = (isEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyTv.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.recycleview.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Runs after the visibility update so the title bar applies its pending bindings in the
        // same pass.
        executeBindingsOn(include);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
        flag 3 (0x8L): isEmpty.getValue() == false
        flag 4 (0x10L): isEmpty.getValue() == true
        flag 5 (0x20L): isEmpty.getValue() == false
        flag 6 (0x40L): isEmpty.getValue() == true
    flag mapping end*/
}
