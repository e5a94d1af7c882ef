/*
 * Maps the inflated activity_msg_push_help tree into typed fields and keeps the intro text in step
 * with appname. The constructor fills a nine-slot array, passes the typed slots to the parent and
 * marks everything dirty. setAppname and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, rebuilds the intro
 * only when its bits are set, then runs the included title bar's own pass.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.activity_msg_push_help: help for message forwarding: the permissions the watch
 * needs, each with its settings button; the intro names the app (appname).
 */
public class ActivityMsgPushHelpBindingImpl extends ActivityMsgPushHelpBinding {

    /**
     * Tells mapBindings to fill slot 2 by binding common_mulcolor_titlebar as a nested binding
     * rather than as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root LinearLayout, 1 is the view with a binding, 2 is the
        // common_mulcolor_titlebar include, 3 to 8 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {2},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        // Maps each plain view id to the slot where mapBindings stores it, so the constructor
        // reads tv1 to tv6 from slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv4, 6);
        sViewsWithIds.put(R.id.tv5, 7);
        sViewsWithIds.put(R.id.tv6, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMsgPushHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the slot numbers in the static tables, or the casts below read
        // the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMsgPushHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets aside one observed local field, which onFieldChange handles as slot 0 for the
        // title bar.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this the containing binding of the title bar, so a rebind the title bar asks for
        // is routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup on the same root returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every expression to be recomputed, so assigning it instead of
                // or-ing loses nothing.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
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
        // Pending while either this binding's flags or the title bar's are set.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appname == variableId) {
            setAppname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppname(@Nullable java.lang.String Appname) {
        this.mAppname = Appname;
        synchronized(this) {
            // Only marks bit 0x2 here; several changes before the next pass cost one rebuild.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appname);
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
        // Only a whole-object change sets bit 0x1; a change to one named field returns false.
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
            // Copying then clearing under the lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appname = mAppname;
        java.lang.String stringAppname = null;

        // Mask 0x6 is the appname bit plus the full-invalidate bit, so a pass marked only 0x1 by
        // the title bar skips this text. Java concatenation writes a null appname as the word null
        // between the fixed prefix and suffix.
        if ((dirtyFlags & 0x6L) != 0) {
            // read "请在系统设置中允许" + appname + "使用以下权限，手表才能收到消息提醒"
            stringAppname = ("请在系统设置中允许" + (appname)) + ("使用以下权限，手表才能收到消息提醒");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringAppname);
        }
        // The title bar's pending bindings run last, inside this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): appname
        flag 2 (0x4L): null
    flag mapping end*/
}
