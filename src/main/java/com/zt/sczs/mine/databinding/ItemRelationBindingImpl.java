/*
 * Shows a DictBean's dictLabel in the single text view of a relation row. setDict stores the bean,
 * sets flag 0x1 and schedules a rebind, and invalidateAll sets flag 0x2. executeBindings clears
 * the flags under the lock and writes the label when either was set. The check icon ivYun is only
 * looked up by id, so the code that holds the binding must show which relation is chosen.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_relation: a relation to choose (dict.dictLabel) with its check icon.
 */
public class ItemRelationBindingImpl extends ItemRelationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root LinearLayout, 1 is the view with a binding, 2 is the view found by
        // id.
        sIncludes = null;
        // iv_yun takes slot 2. The label text view has no id listed here and is reached through
        // slot 1 from its tag in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_yun, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held privately because it has no public field; only executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 goes to the base class; slots 0 and 1 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The binding tags are cleared once the views are held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first frame shows the label, or no text when setDict has not
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs; the value is non-zero, which forces a full rebind.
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
        // Other ids return false and change nothing. A value that is not a DictBean throws
        // ClassCastException.
        if (BR.dict == variableId) {
            setDict((com.zt.sczs.commonview.bean.DictBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDict(@Nullable com.zt.sczs.commonview.bean.DictBean Dict) {
        // Null is allowed and clears the label on the next rebind.
        this.mDict = Dict;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dict);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a label changed inside the same bean shows only after setDict
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setDict during the write below schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.DictBean dict = mDict;
        java.lang.String dictDictLabel = null;

        // Mask 0x3 covers both flags, so a new bean and a full invalidate both lead to reading
        // dictLabel.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dict != null) {
                // read dict.dictLabel
                dictDictLabel = dict.getDictLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dictDictLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dict
        flag 1 (0x2L): null
    flag mapping end*/
}
