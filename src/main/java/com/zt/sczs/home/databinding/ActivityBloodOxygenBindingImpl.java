/*
 * Concrete binding for the blood oxygen layout. A static table maps 26 view IDs to slots 1 through
 * 26, and the constructor has ViewDataBinding.mapBindings walk the tree into a 27-slot array. Each
 * slot is then cast and passed to the abstract parent in the parent's argument order, while slot
 * 0, the root LinearLayout, is kept privately. With no variables or observed fields, the rebind
 * cycle only moves the dirty flags: invalidateAll sets them and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports whether they are nonzero.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.home.R;

public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array; slots must stay unique and
        // below the 27 given to mapBindings, or a view lands in the wrong slot or out of range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.tv_help, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_index_value, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
        sViewsWithIds.put(R.id.tv_day_index, 7);
        sViewsWithIds.put(R.id.tv_week, 8);
        sViewsWithIds.put(R.id.tv_week_index, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.tv_month_index, 11);
        sViewsWithIds.put(R.id.line_chart, 12);
        sViewsWithIds.put(R.id.ll_hr_detail, 13);
        sViewsWithIds.put(R.id.rl_bo_waring, 14);
        sViewsWithIds.put(R.id.iv_right_back, 15);
        sViewsWithIds.put(R.id.tv_list, 16);
        sViewsWithIds.put(R.id.tv_data, 17);
        sViewsWithIds.put(R.id.recycleview, 18);
        sViewsWithIds.put(R.id.ll_chart_view, 19);
        sViewsWithIds.put(R.id.iv_cardiac_load, 20);
        sViewsWithIds.put(R.id.line_chart_heart_load, 21);
        sViewsWithIds.put(R.id.iv_respiratory_rate, 22);
        sViewsWithIds.put(R.id.line_chart_breathe, 23);
        sViewsWithIds.put(R.id.iv_hypoxia_time, 24);
        sViewsWithIds.put(R.id.line_chart_lowoxytime, 25);
        sViewsWithIds.put(R.id.rl_doc, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodOxygenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 ID slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed. Worked example: R.id.iv_cardiac_load maps to slot 20,
        // so bindings[20] becomes ivCardiacLoad, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flags end up at 0x1 and the first
        // executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it means a full rebind.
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
        // This binding has no variable fields, so nothing is stored and true comes back for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view is written from an expression
            // here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count is 0, so no field change can reach this method with a real id,
        // and nothing is ever marked dirty here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
