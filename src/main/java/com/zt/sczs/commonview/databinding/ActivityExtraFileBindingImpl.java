/*
 * Concrete binding for activity_extra_file. It owns the included header binding and forwards
 * invalidation, pending checks, the lifecycle owner and binding execution to it. Changes reported
 * by the header arrive through onFieldChange as local field 0 and set a dirty bit. executeBindings
 * clears the flags and then runs the header's bindings; no view of this layout reads the view
 * model.
 */
package com.zt.sczs.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zt.sczs.commonview.BR;
import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.file.ExtraFileViewModel;

public class ActivityExtraFileBindingImpl extends ActivityExtraFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 the root LinearLayout, 1 the included base_color_header root, 2
        // the list and 3 the message text. The include is declared on the root, at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_color_header"}, new int[]{1}, new int[]{R.layout.base_color_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
    }


    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExtraFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExtraFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to watch one field, the included binding. setContainedBinding
        // then links the header to this binding, so the header's rebind requests go through this
        // one.
        super(bindingComponent, root, 1,
                (BaseColorHeaderBinding) bindings[1], (ListView) bindings[2], (TextView) bindings[3]
        );
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh; bit 1 is kept for header changes and is set in
            // onChangeInclude.
            mDirtyFlags = 4;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((ExtraFileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ExtraFileViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set, because executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((BaseColorHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(BaseColorHeaderBinding include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // fieldId is BR._all, which is 0, so this sets bit 1 << 0 = 1.
                    mDirtyFlags |= 1 << fieldId;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the header's views are updated in the same pass.
        executeBindingsOn(include);
    }
}
