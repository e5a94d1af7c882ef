/*
 * Maps the 37 views of activity_blood_pressure into the superclass fields and keeps the dirty-flag
 * state that decides whether a bindings pass is pending. The constructor fills a 37-slot array
 * through mapBindings, casts each slot into a superclass field, clears the layout tags and calls
 * invalidateAll, which sets one flag and requests a rebind. executeBindings later takes and clears
 * the flags under the same lock that hasPendingBindings reads them with.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Binding for activity_blood_pressure with no variables, so a bindings pass writes nothing to its
 * views.
 */
public class ActivityBloodPressureBindingImpl extends ActivityBloodPressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings for this screen.
        sIncludes = null;
        // Each entry links a view id to its slot in the bindings array. Slot 0 is the root, and
        // slots 1 and 2 have no entry here, so the two level views in those slots are found by
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 3);
        sViewsWithIds.put(R.id.left_back, 4);
        sViewsWithIds.put(R.id.tv_help, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tv_index_value, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
        sViewsWithIds.put(R.id.tv_max, 10);
        sViewsWithIds.put(R.id.tv_time_max, 11);
        sViewsWithIds.put(R.id.tv_min, 12);
        sViewsWithIds.put(R.id.tv_time_min, 13);
        sViewsWithIds.put(R.id.tv_bp_avg, 14);
        sViewsWithIds.put(R.id.pie_chart, 15);
        sViewsWithIds.put(R.id.point_singl, 16);
        sViewsWithIds.put(R.id.tv_lv1_time, 17);
        sViewsWithIds.put(R.id.tv_lv1_percent, 18);
        sViewsWithIds.put(R.id.point_normal, 19);
        sViewsWithIds.put(R.id.tv_lv2_time, 20);
        sViewsWithIds.put(R.id.tv_lv2_percent, 21);
        sViewsWithIds.put(R.id.point_hight, 22);
        sViewsWithIds.put(R.id.tv_lv3_time, 23);
        sViewsWithIds.put(R.id.tv_lv3_percent, 24);
        sViewsWithIds.put(R.id.point_lv1, 25);
        sViewsWithIds.put(R.id.tv_lv4_time, 26);
        sViewsWithIds.put(R.id.tv_lv4_percent, 27);
        sViewsWithIds.put(R.id.point_lv2, 28);
        sViewsWithIds.put(R.id.tv_lv5_time, 29);
        sViewsWithIds.put(R.id.tv_lv5_percent, 30);
        sViewsWithIds.put(R.id.point_lv3, 31);
        sViewsWithIds.put(R.id.tv_lv6_time, 32);
        sViewsWithIds.put(R.id.tv_lv6_percent, 33);
        sViewsWithIds.put(R.id.ll_bp_detail, 34);
        sViewsWithIds.put(R.id.iv_right_back, 35);
        sViewsWithIds.put(R.id.rl_bp_waring, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count: the root at 0, the tagged level views at 1 and 2, and the
        // id-mapped views at 3 through 36. A slot index in the id map of 37 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is observed, so onFieldChange never marks anything dirty.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zt.sczs.home.widget.PressureLevelView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.zt.sczs.home.widget.PressureLevelView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the two level views had tags only so they could be located. The tags are
        // cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.highPressLevel.setTag(null);
        this.lowPressLevel.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1, so exactly one bit stays
        // pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears under this same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 from invalidateAll, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a bit set after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
