/*
 * Concrete binding for activity_watch_hr with no variables and no includes. mapBindings fills a
 * 16-slot array, with the root LinearLayout in slot 0 and the fifteen id views in slots 1 to 15.
 * The constructor passes these to the superclass in its parameter order. After that, only the
 * single dirty flag changes: invalidateAll sets it and requests a rebind, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Binding for activity_watch_hr with no variables, so a bindings pass writes nothing to its views.
 */
public class ActivityWatchHrBindingImpl extends ActivityWatchHrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are reused as array indexes in the constructor. For example,
        // R.id.btn_switch is slot 15, which becomes the first view argument, btnSwitch.
        sViewsWithIds.put(R.id.statusbar_view, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_hr, 4);
        sViewsWithIds.put(R.id.tv_sports, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.tv_hr_max, 7);
        sViewsWithIds.put(R.id.tv_time_max, 8);
        sViewsWithIds.put(R.id.tv_hr_min, 9);
        sViewsWithIds.put(R.id.tv_time_min, 10);
        sViewsWithIds.put(R.id.tv_hr_avg, 11);
        sViewsWithIds.put(R.id.tv_time_avg, 12);
        sViewsWithIds.put(R.id.ll_hr_detail, 13);
        sViewsWithIds.put(R.id.rl_heart_waring, 14);
        sViewsWithIds.put(R.id.btn_switch, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchHrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus slots 1 to 15 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWatchHrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched. The casts follow the superclass
        // parameter order, not slot order: slot 15 (btn_switch) comes first, slot 2 (left_back)
        // second and slot 6 (line_chart) third.
        super(bindingComponent, root, 0
            , (com.github.iielse.switchbutton.SwitchView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that it is mapped. setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the whole-binding flag in the mapping below. The field starts at
                // all ones, so a rebind is pending even before this runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
