/*
 * Connects the add-sport screen's view tree, rooted in a RelativeLayout, to typed fields and keeps
 * the included title bar binding in step with it. mapBindings fills a 10-slot array from the
 * static tables, and the private constructor hands the cast slots up. invalidateAll then marks
 * both bindings dirty and schedules the first pass. Later passes clear mDirtyFlags and run the
 * title bar's bindings, and changes reported by the title bar set a flag here.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

/**
 * Binding for activity_add_sport with no variables, so a bindings pass writes nothing to its views.
 * The included title bar is bound along with this binding.
 */
public class ActivityAddSportBindingImpl extends ActivityAddSportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: root 0, include 1 and the eight id-mapped views in 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"common_titlebar"},
            new int[] {1},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 2);
        // The line view is cast to a plain View in the constructor, so only View methods apply to
        // it.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
        sViewsWithIds.put(R.id.tv_flage, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.et_remark, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: et_remark from slot 8
        // is first and tv_type from slot 2 is last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one, so a rebind the title bar requests is carried
        // out through this binding's pass.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 flag is replaced; any nonzero
                // value is enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so the scheduled pass finds the title
        // bar dirty when it reaches executeBindingsOn(include).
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
        // This binding's own flags can be zero while the title bar still waits for a pass, so the
        // title bar is asked too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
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
