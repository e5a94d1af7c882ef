/*
 * Wires the health archive layout into one binding object: the static tables tell mapBindings
 * which array slot each view and the title-bar include lands in, the private constructor casts
 * those slots into the base class fields, and the binding then watches only the include for
 * changes. The layout has no variables, so executeBindings just clears the flags and forwards the
 * pass to the included title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the include, keeping the two bindings in step.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.activity_healthrecords: the health archive: basic data, blood type, medical
 * history, health officers and save.
 */
public class ActivityHealthrecordsBindingImpl extends ActivityHealthrecordsBinding {

    /**
     * Describes the one include under the root; mapBindings uses it to create the nested title-bar
     * binding in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root LinearLayout, 1 is the common_titlebar include, 2 to 18 are the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        // Maps each view id to its slot in the bindings array; mapBindings fills a slot only for
        // ids listed here, for tagged views or for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.tv_man, 3);
        sViewsWithIds.put(R.id.tv_woman, 4);
        sViewsWithIds.put(R.id.tv_birth, 5);
        sViewsWithIds.put(R.id.tv_height, 6);
        sViewsWithIds.put(R.id.tv_weight, 7);
        sViewsWithIds.put(R.id.rl_bloodtype, 8);
        sViewsWithIds.put(R.id.iv_booltype, 9);
        sViewsWithIds.put(R.id.recycle_booldtype, 10);
        sViewsWithIds.put(R.id.rl_medicalhistory, 11);
        sViewsWithIds.put(R.id.iv_medicalhistory, 12);
        sViewsWithIds.put(R.id.recycle_medicalhistory, 13);
        sViewsWithIds.put(R.id.rl_healthofficer, 14);
        sViewsWithIds.put(R.id.iv_healthofficer, 15);
        sViewsWithIds.put(R.id.recycle_myhealth, 16);
        sViewsWithIds.put(R.id.recycle_healthofficer, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point used when the layout is inflated or bound; mapBindings walks root and fills a
     * 19-element array that the private constructor then unpacks.
     */
    public ActivityHealthrecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHealthrecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is the only observed field, with local id 0,
        // which onFieldChange relies on. The slot order here must match the base class constructor
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Registers this binding as the include's container, so the nested binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending include bit; bit 0x2 alone still
                // forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views are rebound as well.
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
        // A clean parent still reports pending work while the title bar has unexecuted bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables; the method returns true for any id without storing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the include reserved by the constructor's field count of 1.
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonTitlebarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; any other property
        // id returns false and schedules no rebind.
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
        // Runs the title bar's own pending bindings in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
