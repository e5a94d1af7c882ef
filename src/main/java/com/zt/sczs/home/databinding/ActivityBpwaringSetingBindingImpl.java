/*
 * Binds the activity_bpwaring_seting layout, which has no data variables of its own and one
 * included title bar. The constructor maps six slots from the root, with slot 1 holding the title
 * bar binding, links that binding to this one and calls invalidateAll. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are each passed on to the title bar binding, so
 * it refreshes together with this layout. A whole-object change reported by the title bar sets
 * dirty bit 0x1.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class ActivityBpwaringSetingBindingImpl extends ActivityBpwaringSetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the title bar layout sits inside the view at slot 0, and its binding
        // is placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"common_mulcolor_titlebar"}
            , new int[] {1}
            , new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb, 2);
        sViewsWithIds.put(R.id.wheelview1, 3);
        sViewsWithIds.put(R.id.wheelview2, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBpwaringSetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBpwaringSetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title bar binding; wheelview1 and wheelview2 come
        // from slots 3 and 4, which are passed after tvSave in slot 5.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[1]
            , (com.github.iielse.switchbutton.SwitchView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            );
        // Registers the title bar binding as contained in this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the title bar also rebinds from scratch.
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
        // Pending work in the title bar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar binding uses the same lifecycle owner.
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
        // Only a whole-object change marks the title bar dirty; any other field id returns false.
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
        synchronized(this) {
            // No expressions are bound here, so clearing the bits is all the local work before the
            // title bar runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
