/*
 * Locates the four views of a document row (icon, name, time and download text) and binds no
 * variables to them. mapBindings fills a five-slot array using the id table, and the private
 * constructor hands the slots to the superclass fields. This binding writes nothing to those
 * views. invalidateAll sets the only dirty bit and requests a pass, which just resets the bit.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_doc: a document of a detail page: icon, name, time and download.
 */
public class ItemDocBindingImpl extends ItemDocBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root LinearLayout, 1 to 4 are the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_file_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        // tv_download takes slot 4 even though it is the second view parameter of the superclass
        // constructor; the constructor below reorders the slots to match.
        sViewsWithIds.put(R.id.tv_download, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 4, 2, 3 to line up with itemFileImg, tvDownload, tvName and
        // tvTime. Passing them in slot order would put the name view into tvDownload.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so every invalidation leads to the same pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // No setter exists that could set a bit, so this is true only between
                // invalidateAll and the pass that follows it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here is computed from variables, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
