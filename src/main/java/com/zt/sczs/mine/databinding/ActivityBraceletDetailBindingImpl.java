/*
 * Binds the watch detail screen by placing 21 views of activity_bracelet_detail into array slots
 * and passing them to the abstract class's fields. The root LinearLayout is slot 0 and the
 * multicolor title bar include is slot 1. Views with ids fill slots 2 to 20 in layout order. Dirty
 * bits in one long are shared by invalidateAll, onChangeInclude and executeBindings under this
 * object's lock, and each of them also acts on the include binding. No variables exist, so a pass
 * sets no values.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.activity_bracelet_detail: the watch detail: device card, settings rows with their
 * switches, and the disconnect button.
 */
public class ActivityBraceletDetailBindingImpl extends ActivityBraceletDetailBinding {

    /**
     * Only slot 0 includes a layout; the title bar binding it creates goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root LinearLayout, 1 is the common_mulcolor_titlebar include, 2 to 20
        // are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        // Slots follow the order of the views in the layout, so each sb_ id takes the slot after
        // the rl_ id above it: rl_long_seat is 6 and sb_jztx is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.tv_device_mac, 3);
        sViewsWithIds.put(R.id.tv_device_version, 4);
        sViewsWithIds.put(R.id.rl_social_msg, 5);
        sViewsWithIds.put(R.id.rl_long_seat, 6);
        sViewsWithIds.put(R.id.sb_jztx, 7);
        sViewsWithIds.put(R.id.rl_hr_waring, 8);
        sViewsWithIds.put(R.id.sb_xlbj, 9);
        sViewsWithIds.put(R.id.rl_turn_wriste, 10);
        sViewsWithIds.put(R.id.sb_zwlp, 11);
        sViewsWithIds.put(R.id.rl_xy, 12);
        sViewsWithIds.put(R.id.sb_xy, 13);
        sViewsWithIds.put(R.id.rl_xt, 14);
        sViewsWithIds.put(R.id.sb_xt, 15);
        sViewsWithIds.put(R.id.rl_find_device, 16);
        sViewsWithIds.put(R.id.rl_switch_setting, 17);
        sViewsWithIds.put(R.id.rl_upgrade, 18);
        sViewsWithIds.put(R.id.tv_dversion, 19);
        sViewsWithIds.put(R.id.tv_disconn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBraceletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 21, one more than the highest slot in the tables, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBraceletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, so the indices jump around.
        // rlFindDevice is second and comes from slot 16, the slot of rl_find_device; tvDversion is
        // last and comes from slot 19.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zt.sczs.mine.utils.SelectSwitchView) bindings[7]
            , (com.zt.sczs.mine.utils.SelectSwitchView) bindings[9]
            , (com.zt.sczs.mine.utils.SelectSwitchView) bindings[15]
            , (com.zt.sczs.mine.utils.SelectSwitchView) bindings[13]
            , (com.zt.sczs.mine.utils.SelectSwitchView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Links the title bar binding to this one so its full changes reach onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind on the same root returns this instance.
        setRootTag(root);
        // Marks a full pass as due before any caller has touched the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2. The include bit 0x1 is not needed, because the
                // include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // Schedules the pass instead of running it now, so several invalidations in a row cost one
        // rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work keeps this binding pending even when its own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable setters to route to, so every id returns true without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the title bar would not receive the lifecycle owner that this screen uses.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one used and belongs to the include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        // BR._all means the whole include changed, so bit 0x1 is set and true asks the base class
        // to rebind.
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
        // Runs the include's own bindings after clearing this one's flags, so both finish in one
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
