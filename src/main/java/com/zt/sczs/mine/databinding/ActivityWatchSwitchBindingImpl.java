/*
 * Maps the watch settings layout's fourteen slots into typed fields and keeps a two-bit dirty
 * word. Bit 0x1 records a whole-object change in the multi-colour title bar, and bit 0x2 records a
 * full rebind. The layout declares no variables, so a pass only clears the flags and runs the
 * include's pass. Invalidation, the lifecycle owner and pending checks are forwarded to the
 * include.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.activity_watch_switch: the watch function switches: automatic heart rate, blood
 * pressure, temperature, blood sugar, SpO2 and scientific sleep.
 */
public class ActivityWatchSwitchBindingImpl extends ActivityWatchSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each row id is followed by its switch id, so a row and its switch take adjacent slots; for
     * example, rl_hr is slot 2 and sb_xl is slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root LinearLayout, 1 is the common_mulcolor_titlebar include, 2 to 13
        // are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_hr, 2);
        sViewsWithIds.put(R.id.sb_xl, 3);
        sViewsWithIds.put(R.id.rl_bp, 4);
        sViewsWithIds.put(R.id.sb_xy, 5);
        sViewsWithIds.put(R.id.rl_temp, 6);
        sViewsWithIds.put(R.id.sb_tw, 7);
        sViewsWithIds.put(R.id.rl_bs, 8);
        sViewsWithIds.put(R.id.sb_xt, 9);
        sViewsWithIds.put(R.id.ll_oxygen, 10);
        sViewsWithIds.put(R.id.sb_oxy, 11);
        sViewsWithIds.put(R.id.rl_science_sleep, 12);
        sViewsWithIds.put(R.id.sb_science_sleep, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 14 slots, which the private constructor casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWatchSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: llOxygen is slot 10 and
        // sbOxy is slot 11.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.github.iielse.switchbutton.SwitchView) bindings[11]
            , (com.github.iielse.switchbutton.SwitchView) bindings[13]
            , (com.github.iielse.switchbutton.SwitchView) bindings[7]
            , (com.github.iielse.switchbutton.SwitchView) bindings[3]
            , (com.github.iielse.switchbutton.SwitchView) bindings[9]
            , (com.github.iielse.switchbutton.SwitchView) bindings[5]
            );
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set, so the first pass runs and runs the include's first pass
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class's flag mapping, 0x2 is the full-rebind bit; the assignment drops
                // any earlier bits.
                mDirtyFlags = 0x2L;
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
        // Pending work in the title bar also counts as pending for the page.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its LiveData-backed bindings follow the
        // page.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include, so the object is cast to the multi-colour title bar type
                // here.
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        // Only a whole-object change of the title bar marks bit 0x1; other field ids return false.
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
            // Nothing here is computed from variables, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
        // The title bar's pass runs on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
