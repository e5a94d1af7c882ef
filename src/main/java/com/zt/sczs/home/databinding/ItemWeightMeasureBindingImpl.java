/*
 * Keeps an item_weight_measure row in step with its four variables. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later clears the flags and
 * writes only the text views whose bit is set. Bit 0x10 stands for the whole row, so
 * invalidateAll, which the constructor runs, makes the first pass write all six texts. data feeds
 * three views, with unit suffixes and "--" for missing parts, while day, month and time each go
 * straight into one TextView.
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
 * Writes data, day, month, time into the tagged views of item_weight_measure.
 */
public class ItemWeightMeasureBindingImpl extends ItemWeightMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_left is found by id, in slot 7, after the tagged views in slots 0 to 6, so
        // mapBindings needs an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWeightMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWeightMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the month TextView, handed up as tvMonth. The 0 means no observable
        // fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags; setTag(null) clears each tag once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // The ids come from BR. An id this layout does not declare returns false, and a value of
        // the wrong type throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.FatScaleBean) variable);
        }
        else if (BR.day == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (BR.month == variableId) {
            setMonth((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zt.sczs.commonview.bean.FatScaleBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes, so the pass in
            // progress or the next one is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind schedules
        // executeBindings instead of writing the views now.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }

    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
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
            // The flags are copied and cleared under the lock, so a setter called while the views
            // below are being written marks a fresh pass and is not lost.
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.FatScaleBean data = mData;
        java.lang.String day = mDay;
        java.lang.String month = mMonth;
        java.lang.String time = mTime;
        java.lang.String tvMonthText = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;

        // Each mask is a variable's bit plus 0x10. For example, 0x14 is month 0x4 plus full
        // refresh 0x10, so either setMonth or invalidateAll rewrites tvMonth.
        if ((dirtyFlags & 0x14L) != 0) {
                tvMonthText = month;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                mboundView2Text = day;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                mboundView3Text = time;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // A weight that prints as 65.5 gives "65.5kg", and a null data or null weight
                // gives "--". The fat rate and BMI lines keep their labels and put "--" only in
                // place of the value.
                mboundView4Text = data != null && data.getWeight() != null ? data.getWeight() + "kg" : "--";
                mboundView5Text = "体脂率 " + (data != null && data.getFatRate() != null ? data.getFatRate() + "%" : "--");
                mboundView6Text = "BMI " + (data != null && data.getBmi() != null ? data.getBmi() + "" : "--");
        }
        // All texts are computed first and written afterwards; a view whose bit is clear keeps the
        // text it has.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, tvMonthText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): day
        flag 2 (0x4L): month
        flag 3 (0x8L): time
        flag 4 (0x10L): null
    flag mapping end*/
}
