/*
 * Maps the fourteen id-bearing views of the blood sugar layout into a 15-slot array and passes
 * them to the abstract binding. The layout has no variables or includes, so setVariable,
 * onFieldChange and executeBindings do no view work. The only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

public class ActivityWatchBloodSugarBindingImpl extends ActivityWatchBloodSugarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view is located by id.
        sIncludes = null;
        // The numbers given here are indices into the array read by the private constructor; slot
        // 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rl_tip_range, 4);
        sViewsWithIds.put(R.id.tv_range, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.tv_max, 7);
        sViewsWithIds.put(R.id.tv_time_max, 8);
        sViewsWithIds.put(R.id.tv_min, 9);
        sViewsWithIds.put(R.id.tv_time_min, 10);
        sViewsWithIds.put(R.id.tv_avg, 11);
        sViewsWithIds.put(R.id.tv_time_avg, 12);
        sViewsWithIds.put(R.id.sb_zwlp, 13);
        sViewsWithIds.put(R.id.recycleview, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 15 covers slot 0 for the root plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWatchBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is tracked, so onFieldChange has no fields to
        // map.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all bit, so hasPendingBindings returns true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; the views keep whatever values the
            // activity code puts on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
