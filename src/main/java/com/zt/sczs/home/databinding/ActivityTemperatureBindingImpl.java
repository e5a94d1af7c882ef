/*
 * Concrete binding for the temperature layout. At construction, mapBindings fills a sixteen-slot
 * array from the id table, with slot 0 as the root, and the slots are cast into the superclass
 * view fields. setData and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. The library later runs executeBindings, which takes and clears those bits,
 * turns the bean's highest, lowest and average readings into text and writes five TextViews.
 * mDirtyFlags is the state shared between callers and the binding pass.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean;
import com.zt.sczs.commonview.bean.TimeValueBean;
import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

/**
 * The only variable, data, fills the highest, lowest and average columns; every other view is
 * written by code.
 */
public class ActivityTemperatureBindingImpl extends ActivityTemperatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; for example
        // R.id.btn_switch goes to slot 14, which the constructor casts to SwitchView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.line_chart, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_skin, 6);
        sViewsWithIds.put(R.id.tv_max, 7);
        sViewsWithIds.put(R.id.tv_time_max, 8);
        sViewsWithIds.put(R.id.tv_min, 9);
        sViewsWithIds.put(R.id.tv_time_min, 10);
        sViewsWithIds.put(R.id.tv_avg, 11);
        sViewsWithIds.put(R.id.tv_time_avg, 12);
        sViewsWithIds.put(R.id.rl_temp, 13);
        sViewsWithIds.put(R.id.btn_switch, 14);
        sViewsWithIds.put(R.id.recycleview, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 to 15, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, matching onFieldChange below.
        super(bindingComponent, root, 0
            , (com.github.iielse.switchbutton.SwitchView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Forces a first pass even if setData is never called, so the columns start as "--" with
        // empty time views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-rebind flag; flag 0 marks a new data.
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock; rebind requests are coalesced, so several calls before the
        // next frame give one binding pass.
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TemptureMaxMinAvgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable TemptureMaxMinAvgBean Data) {
        // The field is written before the flag is set, so the pass that sees flag 0 reads this
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that BR.data changed; the views themselves change only in
        // the next executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setData during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five values come from the same bean.
        TemptureMaxMinAvgBean data = mData;
        TimeValueBean dataHighValue = null;
        TimeValueBean dataLowValue = null;
        Double dataAvgValue = null;
        String highText = "--";
        String highTime = null;
        String lowText = "--";
        String lowTime = null;
        String avgText = "--";

        // Mask 0x3 covers new data and a full rebind; with neither bit set, nothing is computed or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataHighValue = data.getHighValue();
                    dataLowValue = data.getLowValue();
                    dataAvgValue = data.getAvgValue();
                }
                // A missing reading shows "--"; 36.55 shows "36.6℃".
                if (dataHighValue != null) {
                    // The time is shown even when the reading's value is null, giving a time
                    // beside "--".
                    highTime = clock(dataHighValue.getTime());
                    if (dataHighValue.getValue() != null) {
                        highText = String.format("%.1f℃", dataHighValue.getValue());
                    }
                }
                if (dataLowValue != null) {
                    lowTime = clock(dataLowValue.getTime());
                    if (dataLowValue.getValue() != null) {
                        lowText = String.format("%.1f℃", dataLowValue.getValue());
                    }
                }
                // The average carries no time, so tvTimeAvg is not written here.
                if (dataAvgValue != null) {
                    avgText = String.format("%.1f℃", dataAvgValue);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMax, highText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMax, highTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMin, lowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMin, lowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvg, avgText);
        }
    }
    /** The hour and minute of a "yyyy-MM-dd HH:mm:ss" time: "2024-03-01 14:05:30" shows "14:05". */
    private static String clock(String time) {
        // Null and strings shorter than 16 characters come back unchanged, so "14:05" stays
        // "14:05"; any longer string yields its characters 11 to 15.
        return time != null && time.length() >= 16 ? time.substring(11, 16) : time;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
