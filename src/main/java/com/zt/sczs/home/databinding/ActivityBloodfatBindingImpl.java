/*
 * Shows a BloodFatBean on screen by writing its total cholesterol value as text into tvIndexValue,
 * and falls back to "0.0" when either the bean or that value is null. The public constructor maps
 * the root view into a 23-slot array, passes the typed views to the superclass and calls
 * invalidateAll to schedule the first pass. setBloodfat stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object's lock and
 * updates the text. Every other view is only exposed as a field and gets no bound value.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.BloodFatBean;
import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class ActivityBloodfatBindingImpl extends ActivityBloodfatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed
        // because the constructor takes them as the root LinearLayout and tvIndexValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 2);
        sViewsWithIds.put(R.id.left_back, 3);
        sViewsWithIds.put(R.id.tv_help, 4);
        sViewsWithIds.put(R.id.tv_index_time, 5);
        sViewsWithIds.put(R.id.tv_index_name, 6);
        sViewsWithIds.put(R.id.tv_manual, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.tv_day_index, 10);
        sViewsWithIds.put(R.id.tv_week, 11);
        sViewsWithIds.put(R.id.tv_week_index, 12);
        sViewsWithIds.put(R.id.tv_month, 13);
        sViewsWithIds.put(R.id.tv_month_index, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.slidingTablayout, 16);
        sViewsWithIds.put(R.id.vp, 17);
        sViewsWithIds.put(R.id.line_chart, 18);
        sViewsWithIds.put(R.id.colorView1, 19);
        sViewsWithIds.put(R.id.colorView2, 20);
        sViewsWithIds.put(R.id.colorView3, 21);
        sViewsWithIds.put(R.id.colorView4, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodfatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 through 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBloodfatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false;
        // the casts follow the superclass parameter order, not slot order, so a reorder there must
        // be matched here.
        super(bindingComponent, root, 0
            , (com.zt.sczs.commonview.views.RoundMultiColorView) bindings[19]
            , (com.zt.sczs.commonview.views.RoundMultiColorView) bindings[20]
            , (com.zt.sczs.commonview.views.RoundMultiColorView) bindings[21]
            , (com.zt.sczs.commonview.views.RoundMultiColorView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read on the two views this class binds.
        this.mboundView0.setTag(null);
        this.tvIndexValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so the text is rewritten even if no bean was ever set.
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
        // Only the bloodfat variable is known here; any other id returns false, and a value of
        // another type fails the cast.
        if (BR.bloodfat == variableId) {
            setBloodfat((BloodFatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBloodfat(@Nullable BloodFatBean Bloodfat) {
        // The field is written outside the lock while the dirty bit is set inside it; the text
        // changes only when executeBindings runs after requestRebind.
        this.mBloodfat = Bloodfat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bloodfat);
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
            // Snapshot then clear under the lock, so a setBloodfat that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bloodfatTotalCholesterolValueJavaLangString = null;
        java.lang.Double bloodfatTotalCholesterolValue = null;
        com.zt.sczs.commonview.bean.BloodFatBean bloodfat = mBloodfat;
        boolean bloodfatTotalCholesterolValueJavaLangStringNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the value null, so it is treated the same as a missing
                // reading.
                if (bloodfat != null) {
                    // read bloodfat.totalCholesterolValue
                    bloodfatTotalCholesterolValue = bloodfat.getTotalCholesterolValue();
                }


                // read (bloodfat.totalCholesterolValue) != null
                bloodfatTotalCholesterolValueJavaLangStringNull = (bloodfatTotalCholesterolValue) != (null);
            // Records the chosen branch in bit 0x8 or 0x4; only 0x4 is read later, to decide
            // whether the fallback text is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(bloodfatTotalCholesterolValueJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, a value of 5.2 gives the text "5.2" through Double.toString.
                if (bloodfatTotalCholesterolValueJavaLangStringNull) {
                        // read bloodfat.totalCholesterolValue.toString()
                        bloodfatTotalCholesterolValueJavaLangString = bloodfatTotalCholesterolValue.toString();
                }
        }

        String tvIndexValueJavaLangStringZero = null;
        if ((dirtyFlags & 0x4L) != 0) {

                // For example, a null bean or a null value gives "0.0".
                if (!bloodfatTotalCholesterolValueJavaLangStringNull) {
                    // read "0.0"
                    tvIndexValueJavaLangStringZero = "0.0";
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when the snapshot had neither bit 0x1 nor 0x2, so the text is left as it
            // was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexValue, ((bloodfatTotalCholesterolValueJavaLangStringNull) ? (bloodfatTotalCholesterolValueJavaLangString) : (tvIndexValueJavaLangStringZero)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bloodfat
        flag 1 (0x2L): null
        flag 2 (0x4L): bloodfat.totalCholesterolValue != null ? bloodfat.totalCholesterolValue.toString() : "0.0"
        flag 3 (0x8L): bloodfat.totalCholesterolValue != null ? bloodfat.totalCholesterolValue.toString() : "0.0"
    flag mapping end*/
}
