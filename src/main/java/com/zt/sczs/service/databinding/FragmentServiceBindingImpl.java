/*
 * Finds the eleven id-bearing views of fragment_service through the base class's mapBindings and
 * passes them, cast to their types, to FragmentServiceBinding. A static table gives each id a slot
 * in the result array, and the root takes slot 0. A rebind only clears a dirty bit, because the
 * layout has no variables, expressions or observed fields. invalidateAll sets the bit and
 * schedules a rebind, and hasPendingBindings reports whether it is still set.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an array slot. For example, tv_search maps to 10, which the constructor
        // reads as bindings[10] for tvSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 1);
        sViewsWithIds.put(R.id.tv_zhsc, 2);
        sViewsWithIds.put(R.id.tv_jkcp, 3);
        sViewsWithIds.put(R.id.tv_txtt, 4);
        sViewsWithIds.put(R.id.tv_zkys, 5);
        sViewsWithIds.put(R.id.tv_useguide, 6);
        sViewsWithIds.put(R.id.tv_jkdw, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.et_keyword, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.recycleview, 11);
    }
    @NonNull
    private final com.zt.sczs.commonview.views.CustomLinearLayout mboundView0;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the ids 1 to 11 from the table above. The count must grow
        // along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not the slot numbers. etKeyword is
        // first but comes from slot 9, and recycleview from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root element must be a CustomLinearLayout. If the layout's root type changes, this
        // cast throws ClassCastException when the binding is built.
        this.mboundView0 = (com.zt.sczs.commonview.views.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock because rebind scheduling and execution may run on
                // another thread than the caller.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass only marks bindings as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
