/*
 * Concrete binding for the uric acid layout. mapBindings fills an eighteen-slot array: slot 0 is
 * the root, slots 1 and 2 are two TextViews reached through their binding tags, and slots 3 to 17
 * come from the id table and go to the superclass fields. setUricacid and invalidateAll set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears the bits and writes the same text, either the uric acid value or "0.0", into both unnamed
 * TextViews.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class ActivityUricAcidBindingImpl extends ActivityUricAcidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes start at 3 because slots 0 to 2 hold the root and the two expression-bound
        // TextViews, which have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 3);
        sViewsWithIds.put(R.id.left_back, 4);
        sViewsWithIds.put(R.id.tv_help, 5);
        sViewsWithIds.put(R.id.tv_index_time, 6);
        sViewsWithIds.put(R.id.tv_manual, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.tv_day_index, 10);
        sViewsWithIds.put(R.id.tv_week, 11);
        sViewsWithIds.put(R.id.tv_week_index, 12);
        sViewsWithIds.put(R.id.tv_month, 13);
        sViewsWithIds.put(R.id.tv_month_index, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.line_chart, 16);
        sViewsWithIds.put(R.id.colorView, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the uric acid value; it and mboundView2 always receive the same string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUricAcidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUricAcidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zt.sczs.commonview.views.RoundMultiColorView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both TextViews show "0.0" before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings tests 0x3, so this and a new bean
                // are handled the same way.
                mDirtyFlags = 0x2L;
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
        if (BR.uricacid == variableId) {
            setUricacid((com.zt.sczs.commonview.bean.UricAcidBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUricacid(@Nullable com.zt.sczs.commonview.bean.UricAcidBean Uricacid) {
        // Written before flag 0 is set under the lock, so the next pass reads this bean.
        this.mUricacid = Uricacid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uricacid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear: a setUricacid during the pass sets a new bit and triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.UricAcidBean uricacid = mUricacid;
        boolean uricacidUricAcidValueJavaLangObjectNull = false;
        java.lang.String uricacidUricAcidValueJavaLangObjectNullUricacidUricAcidValueToString = null;
        boolean uricacidUricAcidValueBoolean = false;
        java.lang.Double uricacidUricAcidValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (uricacid != null) {
                    // read uricacid.uricAcidValue
                    uricacidUricAcidValue = uricacid.getUricAcidValue();
                }


                // The flag is true only when both the bean and its value are non-null.
                if (uricacidUricAcidValue != null) {
                    // read uricacid.uricAcidValue != null
                    uricacidUricAcidValueJavaLangObjectNull = (uricacidUricAcidValue) != (null);
                }
            // Adds 0x8 when a value exists and 0x4 when it does not; these bits live only in the
            // local copy and are never stored in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(uricacidUricAcidValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read uricacid.uricAcidValue != null ? uricacid.uricAcidValue.toString() : "0.0"
                uricacidUricAcidValueBoolean = uricacidUricAcidValueJavaLangObjectNull;
            // One of the two bits was just set, so this test passes whenever the block runs, and
            // toString is reached for every non-null value.
            if((dirtyFlags & 0xcL) != 0) {

                    // Double.toString gives the plain digits, so 420.0 becomes "420.0" and 6.5
                    // becomes "6.5".
                    if (uricacidUricAcidValue != null) {
                        // read uricacid.uricAcidValue.toString()
                        uricacidUricAcidValueJavaLangObjectNullUricacidUricAcidValueToString = uricacidUricAcidValue.toString();
                    }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean or value shows "0.0"; otherwise the toString text is shown, so 6.5 shows
            // "6.5" in both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, uricacidUricAcidValueBoolean ? uricacidUricAcidValueJavaLangObjectNullUricacidUricAcidValueToString : "0.0");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uricacidUricAcidValueBoolean ? uricacidUricAcidValueJavaLangObjectNullUricacidUricAcidValueToString : "0.0");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uricacid
        flag 1 (0x2L): null
        flag 2 (0x4L): uricacid.uricAcidValue != null ? uricacid.uricAcidValue.toString() : "0.0"
        flag 3 (0x8L): uricacid.uricAcidValue != null ? uricacid.uricAcidValue.toString() : "0.0"
    flag mapping end*/
}
