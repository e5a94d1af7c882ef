/*
 * Maps an inflated activity_turn_wrist tree into the ActivityTurnWristBinding fields and forwards
 * rebinding to the included title bar. Nine slots are used: 0 for the root LinearLayout, 1 for the
 * common_mulcolor_titlebar include, and 2 to 8 for the views with ids. mapBindings fills an array
 * in that order, and the private constructor casts each slot into a field. With no expressions in
 * the layout, the dirty flags only note an include change or a full invalidation, and
 * executeBindings clears them and runs the include's bindings.
 */
package com.zt.sczs.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.BR;

public class ActivityTurnWristBindingImpl extends ActivityTurnWristBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the count passed to mapBindings and cover the largest slot, 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives in the root view, index 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, with each row just before its TextView: rl_start_time 2,
        // tv_start_time 3, and so on down to tv_save 8.
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_start_time, 2);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_start_time, 3);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_end_time, 4);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_end_time, 5);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_leave, 6);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_leave, 7);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_save, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTurnWristBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTurnWristBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: rlEndTime comes from slot 4 and
        // rlStartTime from slot 2. The 1 is the count of observed local fields, the include.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include so its change notices reach onFieldChange as local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps separate dirty flags, so it is invalidated as well.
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
        // Pending work in the include counts as pending here, because executeBindings forwards to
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
        // Only local field 0, the include, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1, and returning true lets the superclass
            // request a rebind; any other field id is ignored.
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
            // Clearing first means a change raised while the include binds sets the flags again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running the include's pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
