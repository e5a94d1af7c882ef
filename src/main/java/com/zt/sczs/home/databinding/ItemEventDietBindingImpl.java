/*
 * Fills four TextViews of the diet event item from an EventRecordBean: food name, stage plus
 * dining state, record date and remark. setEvent stores the bean, raises flag 0x1L and schedules a
 * pass, while the constructor's invalidateAll raises 0x2L for the first pass. executeBindings
 * takes and clears the flags under the lock. If either bit is set it derives all four strings from
 * the bean and writes them; a null bean turns every text to null.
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
 * Writes event into the tagged views of item_event_diet.
 */
public class ItemEventDietBindingImpl extends ItemEventDietBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageview has no binding expression, so it is found by id and placed in slot 5, after
        // the four bound TextViews in slots 1 to 4.
        sViewsWithIds.put(R.id.imageview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemEventDietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged TextViews at 1 to 4, and imageview at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventDietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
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
        setRootTag(root);
        // Replaces the all-ones start value with 0x2L and schedules the first pass, which fills
        // the texts even if no event was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.event == variableId) {
            setEvent((com.zt.sczs.commonview.bean.EventRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.zt.sczs.commonview.bean.EventRecordBean Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of the new event now; the views change only when
        // the scheduled pass runs.
        notifyPropertyChanged(BR.event);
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
            // Reading and clearing under one lock keeps a flag raised by a concurrent setEvent
            // from being lost; a flag raised after the clear waits for the next pass.
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.EventRecordBean event = mEvent;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;

        // Mask 0x3L covers both the event flag and the full-refresh flag. For example, flags of
        // 0x1L after setEvent give 0x1L & 0x3L = 1, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView1Text = event != null ? event.getFoodName() : null;
                // Each null part becomes an empty string: a stage of "Lunch" with no dining state
                // shows "Lunch ", and two null parts show a single space.
                mboundView2Text = (event != null ? (event.getDietStage() == null ? "" : event.getDietStage()) + " " + (event.getDiningState() == null ? "" : event.getDiningState()) : null);
                mboundView3Text = event != null ? event.getRecordDate() : null;
                mboundView4Text = event != null ? event.getRemark() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
