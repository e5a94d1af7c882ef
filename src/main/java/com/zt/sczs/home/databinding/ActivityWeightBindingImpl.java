/*
 * Binds activity_weight, a layout with no variables and no observed fields, so its bindings passes
 * only reset the dirty flag. The id table and mapBindings fill a 30-slot array, with the root
 * LinearLayout in slot 0. The constructor passes the slots to the parent in that class's parameter
 * order, clears the tags on the views found by tag, stores itself on the root and schedules a
 * first pass. invalidateAll, hasPendingBindings and executeBindings share the single dirty flag,
 * and that flag is the only state that changes after construction.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Binding for activity_weight with no variables, so a bindings pass writes nothing to its views.
 */
public class ActivityWeightBindingImpl extends ActivityWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        // Maps ids to slots 3 through 29, for example R.id.tv_help to slot 3 and R.id.line_chart
        // to slot 29. Slots 1 and 2 have no id here; mapBindings fills them from tags on the
        // views, and the constructor reads them as tvFatRateStatus and tvKgmStatus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_help, 3);
        sViewsWithIds.put(R.id.magicprogress, 4);
        sViewsWithIds.put(R.id.tv_weight, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_today_time, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.ll_cur_scale, 10);
        sViewsWithIds.put(R.id.tv_bmi, 11);
        sViewsWithIds.put(R.id.tv_bmi_status, 12);
        sViewsWithIds.put(R.id.tv_fatrate, 13);
        sViewsWithIds.put(R.id.tv_muscle, 14);
        sViewsWithIds.put(R.id.tv_body_water, 15);
        sViewsWithIds.put(R.id.tv_water_status, 16);
        sViewsWithIds.put(R.id.tv_muscle_status, 17);
        sViewsWithIds.put(R.id.fl_more, 18);
        sViewsWithIds.put(R.id.tv_measure, 19);
        sViewsWithIds.put(R.id.tv_day, 20);
        sViewsWithIds.put(R.id.tv_day_index, 21);
        sViewsWithIds.put(R.id.tv_week, 22);
        sViewsWithIds.put(R.id.tv_week_index, 23);
        sViewsWithIds.put(R.id.tv_month, 24);
        sViewsWithIds.put(R.id.tv_month_index, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.slidingTablayout, 27);
        sViewsWithIds.put(R.id.vp, 28);
        sViewsWithIds.put(R.id.line_chart, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29 for line_chart; a smaller count would drop
        // views from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow ActivityWeightBinding's parameter
        // order, so flMore comes first from slot 18 and vp last from slot 28.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (com.liulishuo.magicprogresswidget.MagicProgressCircle) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the three views placed by tag: the root in slot 0 and the TextViews
        // in slots 1 and 2.
        this.mboundView0.setTag(null);
        this.tvFatRateStatus.setTag(null);
        this.tvKgmStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, used for invalidate-all.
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
        // Accepts every variable id and stores nothing, since the layout declares none; callers
        // get true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock; no view is written during the pass.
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
