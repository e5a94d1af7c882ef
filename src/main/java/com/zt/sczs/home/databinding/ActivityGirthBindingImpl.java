/*
 * Fills the girth screen's view fields from the tagged view tree and otherwise does no binding
 * work, since the layout has no variables or expressions. The constructor maps views into 27 slots
 * and passes slots 1 to 26 to the superclass fields in the order its signature asks. It keeps slot
 * 0 as the root and marks the binding dirty. A later pass clears the single dirty bit and writes
 * nothing to the views.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

/**
 * Binding for activity_girth with no variables, so a bindings pass writes nothing to its views.
 */
public class ActivityGirthBindingImpl extends ActivityGirthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table drives mapBindings.
        sIncludes = null;
        // Each id maps to one slot, which the constructor then casts and passes on. For example,
        // R.id.card_bust at slot 3 becomes cardBust and R.id.tv_bust at slot 4 becomes tvBust.
        // Changing a slot here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 1);
        sViewsWithIds.put(R.id.iv_gender, 2);
        sViewsWithIds.put(R.id.card_bust, 3);
        sViewsWithIds.put(R.id.tv_bust, 4);
        sViewsWithIds.put(R.id.card_waist, 5);
        sViewsWithIds.put(R.id.tv_waist, 6);
        sViewsWithIds.put(R.id.card_hipline, 7);
        sViewsWithIds.put(R.id.tv_hipline, 8);
        sViewsWithIds.put(R.id.card_up_hipline, 9);
        sViewsWithIds.put(R.id.tv_up_hipline, 10);
        sViewsWithIds.put(R.id.card_large_high, 11);
        sViewsWithIds.put(R.id.tv_large_high, 12);
        sViewsWithIds.put(R.id.card_small_high, 13);
        sViewsWithIds.put(R.id.tv_small_high, 14);
        sViewsWithIds.put(R.id.colorView, 15);
        sViewsWithIds.put(R.id.tv_trend, 16);
        sViewsWithIds.put(R.id.tv_day, 17);
        sViewsWithIds.put(R.id.tv_day_index, 18);
        sViewsWithIds.put(R.id.tv_week, 19);
        sViewsWithIds.put(R.id.tv_week_index, 20);
        sViewsWithIds.put(R.id.tv_month, 21);
        sViewsWithIds.put(R.id.tv_month_index, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.slidingTablayout, 24);
        sViewsWithIds.put(R.id.vp, 25);
        sViewsWithIds.put(R.id.line_chart, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGirthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot for the root plus the 26 id slots above; mapBindings returns an array of
        // that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGirthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass signature, not slot order, which is why the indices
        // jump around.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.zt.sczs.commonview.views.RoundMultiColorView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left on the root now that the view sits in slot 0.
        this.mboundView0.setTag(null);
        // Keeps this binding in a keyed tag on root so DataBindingUtil.getBinding(root) returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, 0x1, so an invalidation sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll sets the bit.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
