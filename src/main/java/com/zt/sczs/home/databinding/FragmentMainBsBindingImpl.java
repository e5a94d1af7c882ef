/*
 * Concrete binding for fragment_main_bs. Fifteen view ids map to slots 1 to 15, mapBindings fills
 * a 16-slot array from the inflated tree with the root NestedScrollView in slot 0, and the
 * constructor passes the cast slots to FragmentMainBsBinding in its name-ordered parameter list.
 * There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

public class FragmentMainBsBindingImpl extends FragmentMainBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 15, and with the root at 0 that makes the count of 16 passed to
        // mapBindings; a new id needs a free slot and a larger count.
        sViewsWithIds.put(R.id.tv_welcome, 1);
        sViewsWithIds.put(R.id.tv_use_day, 2);
        sViewsWithIds.put(R.id.tv_today_time, 3);
        sViewsWithIds.put(R.id.tv_blood_value, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_sensor_code, 6);
        sViewsWithIds.put(R.id.tv_emit_number, 7);
        sViewsWithIds.put(R.id.tv_range, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.line_chart, 10);
        sViewsWithIds.put(R.id.tv_4, 11);
        sViewsWithIds.put(R.id.tv_12, 12);
        sViewsWithIds.put(R.id.tv_24, 13);
        sViewsWithIds.put(R.id.tv_48, 14);
        sViewsWithIds.put(R.id.tv_all, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMainBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name order, not the slots. For example, tv4 is the
        // fourth view argument but reads slot 11, tvAll reads slot 15, and tvWelcome, passed last,
        // reads slot 1.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding as the root's
        // tag, so bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same lock guards every read and write of the flag, so this check sees the latest
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind, consistent with a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to apply to the views, so clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
