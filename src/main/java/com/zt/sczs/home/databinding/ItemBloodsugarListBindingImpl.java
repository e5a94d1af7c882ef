/*
 * Shows the blood sugar value of a BloodData in the value text of an item_bloodsugar_list row. The
 * state and time views are only captured for callers to use. setBlooddata stores the bean, sets
 * the data bit and requests a rebind. executeBindings takes a snapshot of the flags and, if the
 * data bit or the invalidate bit is set, reads the value and writes it.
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
 * Writes blooddata into the tagged views of item_bloodsugar_list.
 */
public class ItemBloodsugarListBindingImpl extends ItemBloodsugarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the state and time views are found by id. The value view is found through its
        // layout tag at slot 1, and slot 0 is the root, so the array needs four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_blood_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBloodsugarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBloodsugarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the super constructor's order: slot 3 is the time, slot 2 the state
        // and slot 1 the value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The value view was located by its tag, so that tag is cleared just as the root's is.
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here. Through the 0x3 mask it still makes the
                // next pass write the value, even before any data is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.blooddata is accepted, and any other id returns false. A value that is not a
        // BloodData throws ClassCastException at the cast.
        if (BR.blooddata == variableId) {
            setBlooddata((com.zt.sczs.commonview.bean.BloodData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlooddata(@Nullable com.zt.sczs.commonview.bean.BloodData Blooddata) {
        // The field is set before the dirty bit, so a pass that this call triggers reads the new
        // value.
        this.mBlooddata = Blooddata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blooddata);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so this pass uses one consistent object even if setBlooddata runs
        // meanwhile.
        com.zt.sczs.commonview.bean.BloodData blooddata = mBlooddata;
        java.lang.String tvValueText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The getter's string is shown unchanged. If it returns "6.1", the value view
                // reads "6.1". A null bean gives null, and that null is passed on to the text
                // setter.
                tvValueText = blooddata != null ? blooddata.getBloodSugarValue() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, tvValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blooddata
        flag 1 (0x2L): null
    flag mapping end*/
}
