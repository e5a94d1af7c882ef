/*
 * Maps an inflated activity_target tree into the ActivityTargetBinding fields and forwards
 * rebinding to the included title bar. Five slots are used: 0 for the root LinearLayout, 1 for the
 * common_mulcolor_titlebar include, and 2 to 4 for tv_desc, wheelview and tv_save. The layout
 * binds no expressions, so the dirty flags only record an include change or a full invalidation.
 * executeBindings clears the flags and runs the include's bindings.
 */
package com.zt.sczs.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.BR;

public class ActivityTargetBindingImpl extends ActivityTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the count given to mapBindings and must exceed the largest slot,
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the layout, not field names: wheelview takes slot 3 and tv_save slot
        // 4, so the constructor reads tvSave from bindings[4].
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_desc, 2);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.wheelview, 3);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_save, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the single observed local field, the include, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        // Makes the include's change notices reach onFieldChange as local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags, so it is invalidated too.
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
        // Pending work in the include counts as pending here, since executeBindings forwards to
        // it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables; every id is reported as handled
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1; returning true lets the superclass schedule
            // a rebind, while any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so changes raised while the include binds mark this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
