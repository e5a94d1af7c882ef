/*
 * Fills the ActivitySocialMsgBinding fields by walking an inflated activity_social_msg tree once,
 * and tracks whether the included title bar needs rebinding. The static tables describe eleven
 * binding slots: slot 0 is the root LinearLayout, slot 1 the included common_mulcolor_titlebar
 * binding, and slots 2 to 10 the views with ids. mapBindings fills an array in that order, and the
 * private constructor casts each slot into a field. The layout has no expressions of its own, so a
 * dirty-flag long records only an include change or a full invalidation, and executeBindings
 * clears it and forwards to the include.
 */
package com.zt.sczs.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.BR;

public class ActivitySocialMsgBindingImpl extends ActivitySocialMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the count passed to mapBindings and must cover the highest slot
        // index, 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root view, index 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot the constructor casts from; for example, sb_qq lands in
        // slot 10 and becomes sbQq.
        sViewsWithIds.put(com.zt.sczs.mine.R.id.tv_tip, 2);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_call, 3);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.sb_call, 4);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_msg, 5);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.sb_msg, 6);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_wechat, 7);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.sb_wechat, 8);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.rl_qq, 9);
        sViewsWithIds.put(com.zt.sczs.mine.R.id.sb_qq, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySocialMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySocialMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: rlQq comes from slot 9
        // and rlWechat from slot 7, so a change to the slot table must be mirrored in these casts.
        // The 1 is the count of observed local fields, with the include as field 0.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.github.iielse.switchbutton.SwitchView) bindings[4]
            , (com.github.iielse.switchbutton.SwitchView) bindings[6]
            , (com.github.iielse.switchbutton.SwitchView) bindings[10]
            , (com.github.iielse.switchbutton.SwitchView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include so that its change notices arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while bit 0x1 is set only by onChangeInclude.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0x1, and returning true tells the
            // superclass that a rebind is needed; any other field id is ignored.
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
            // Flags are cleared before forwarding, so a change raised while the include binds
            // marks this binding dirty again instead of being lost.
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
