/*
 * Shows or hides the empty note of activity_blood_sugar_list from isEmpty, and keeps the title
 * bar's child binding in step with this one. Three flag bits track what changed: 0x1 when the
 * title bar reports a whole change, 0x2 when isEmpty is set, and 0x4 for a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach the title bar
 * binding as well, so callers deal with this binding alone.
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
 * Writes isEmpty into the tagged views of activity_blood_sugar_list. The included title bar is
 * bound along with this binding.
 */
public class ActivityBloodSugarListBindingImpl extends ActivityBloodSugarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the note text view at 1 found by its tag, the title bar
        // include at 2, and the two id-mapped views at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding is stored in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"common_titlebar"},
            new int[] {2},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityBloodSugarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 observes the title bar binding, and onFieldChange routes it to
        // onChangeInclude.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits 0x1 and 0x2 drop out. 0x4 alone still
                // passes the 0x6 test in executeBindings, so the note is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so both bindings rebind in full on the next pass.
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
        // Pending work in the title bar counts even when this binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // value.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the isEmpty property changed.
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the title bar's lifecycle-aware bindings tied to the same owner as this
        // one.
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
        // Only a whole-binding change marks the include dirty. A change to any single field id is
        // declined and returns false.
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
        java.lang.Boolean isEmpty = mIsEmpty;
        int mboundView1Vis = 0;

        // Mask 0x6 covers a new isEmpty (0x2) and a full invalidate (0x4). For example, after
        // setIsEmpty(true) the flags are 0x2, so the test passes and the note becomes VISIBLE. If
        // only the title bar changed, the flags are 0x1, 0x1 & 0x6 is 0, and the note is left as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false, so an unset isEmpty hides the note with GONE.
                mboundView1Vis = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The empty note shows only while the list is known to be empty.
            this.mboundView1.setVisibility(mboundView1Vis);
        }
        // This runs outside the mask tests, so the title bar gets its pass on every
        // executeBindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
