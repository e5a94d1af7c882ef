/*
 * Binds a sport summary object and a Boolean flag onto the sport detail screen. Each setter stores
 * its value, ORs a dirty bit into mDirtyFlags under the object's lock and schedules a rebind.
 * executeBindings later snapshots and clears those bits, fills five text views from the summary,
 * and shows or hides the segment tab layout from the flag. The included title bar is observed as
 * local field 0, and its own pending bindings run at the end of every pass.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

/**
 * Writes data, hind into the tagged views of activity_watch_sport_detail. The included title bar is
 * bound along with this binding.
 */
public class ActivityWatchSportDetailBindingImpl extends ActivityWatchSportDetailBinding  {

    /**
     * The bindings array has 17 slots; the title bar, inflated from common_mulcolor_titlebar
     * inside the view at slot 0, lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"common_mulcolor_titlebar"},
            new int[] {7},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        // Views found by id go into slots 8 to 16; slots 0 to 6 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.tv_peisu, 9);
        sViewsWithIds.put(R.id.tv_oxy_duration, 10);
        sViewsWithIds.put(R.id.tv_pause_duration, 11);
        sViewsWithIds.put(R.id.tv_unit_name, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.line_chart_foot, 14);
        sViewsWithIds.put(R.id.line_chart_hr, 15);
        sViewsWithIds.put(R.id.line_chart_sport, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 5 receive, in order, start time, calories, distance, step count and average rate.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityWatchSportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWatchSportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the include, watched as field 0,
        // which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.segmentTablayout.setTag(null);
        // Links the title bar binding to this one so that its rebind requests go through this
        // binding's scheduling.
        setContainedBinding(this.include);
        setRootTag(root);
        // This call comes last because it touches include, so every field must already be set; it
        // queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone selects both update blocks in
                // executeBindings, because 0xa and 0xc each contain it.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending work makes this binding pending as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.MySportModelOriginHeadData) variable);
        }
        else if (BR.hind == variableId) {
            setHind((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zt.sczs.commonview.bean.MySportModelOriginHeadData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind coalesces requests, so calling setData and setHind back to back leads to
        // one pass.
        super.requestRebind();
    }

    public void setHind(@Nullable java.lang.Boolean Hind) {
        this.mHind = Hind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hind);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        // Only a whole-object change of the title bar dirties this binding; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No block in executeBindings tests bit 0x1; the bit only makes a pass run,
                    // and executeBindingsOn(include) does the work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are snapshotted and cleared under the lock, a setter that runs
            // during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.MySportModelOriginHeadData data = mData;
        java.lang.Boolean hind = mHind;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        int segmentTablayoutVis = 0;

        // Mask 0xa is the data bit 0x2 plus the full-refresh bit 0x8. Example: after only setData,
        // dirtyFlags is 0x2, so the texts update, while 0x2 & 0xc is 0 and the tab visibility
        // stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {
                // When data is null, start time becomes null instead of "--", unlike the four
                // numeric texts.
                mboundView1Text = data != null ? data.getStartTime() : null;
                mboundView2Text = data != null ? String.valueOf(data.getKcals()) : "--";
                mboundView3Text = data != null ? String.valueOf(data.getDistance()) : "--";
                mboundView4Text = data != null ? String.valueOf(data.getStepCount()) : "--";
                mboundView5Text = data != null ? String.valueOf(data.getAverRate()) : "--";
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox reads a null Boolean as false, so the tabs stay visible until hind is
                // true, which makes them GONE.
                segmentTablayoutVis = androidx.databinding.ViewDataBinding.safeUnbox(hind) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Machine sports have no step, calorie and distance switch.
            this.segmentTablayout.setVisibility(segmentTablayoutVis);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): data
        flag 2 (0x4L): hind
        flag 3 (0x8L): null
    flag mapping end*/
}
