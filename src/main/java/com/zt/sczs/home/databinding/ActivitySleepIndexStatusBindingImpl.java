/*
 * Implements the index-status binding, copying four fields of a SleepRuleBean into text views.
 * Data flows from setData, or setVariable with BR.data, into mData and sets a dirty bit, then
 * requestRebind schedules executeBindings. That method takes and clears the flags under the lock
 * and writes the text views only when the data bit or the full-invalidate bit is set. An included
 * layout binding is linked to this one. Invalidation, pending-state checks, lifecycle owner and
 * each rebind pass are forwarded to it, and it is watched as local field 0 so that a full change
 * there marks this binding dirty.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class ActivitySleepIndexStatusBindingImpl extends ActivitySleepIndexStatusBinding  {

    /**
     * Describes one include tag at the root, index 0, whose binding goes into slot 5 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the array length passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_mulcolor_titlebar"},
            new int[] {5},
            new int[] {com.zt.sczs.commonview.R.layout.common_mulcolor_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Only the LinearLayout needs an id entry; the text views are located through the tags
        // their bound expressions give them, in slots 1 to 4.
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySleepIndexStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 4 for the bound text views, 5 for the include and 6
        // for the view entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySleepIndexStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the
        // include.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Links the include binding to this one; without it the include is not treated as part of
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // those markers.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvRange.setTag(null);
        this.tvStatus.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Requests the first full pass, which fills the text views from whatever mData holds,
        // possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; executeBindings tests it together with the data
                // bit 0x2 through the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so one call refreshes both levels.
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
        // A pending pass inside the include also counts, even when this binding's own flags are
        // zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled here; any other id returns false, so a caller can tell the
        // variable was not applied.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.SleepRuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zt.sczs.commonview.bean.SleepRuleBean Data) {
        // Stores the bean before setting the flag, so the scheduled pass reads the new value.
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit. If the next pass sees 0x2, then 0x2 & 0x6 is non-zero and all
            // four text views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the data property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes data on the same lifecycle as this binding.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include registered through the 1 passed to the parent
            // constructor.
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding Include, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; a change to any single property
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them within one locked block, so a setData that runs during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        com.zt.sczs.commonview.bean.SleepRuleBean data = mData;
        java.lang.String dataStandard = null;
        java.lang.String dataRange = null;
        boolean dataDescriptionNotNull = false;
        java.lang.String rangeText = null;
        java.lang.String dataValue = null;

        // When only 0x1 from the include is set, this block and the view updates are skipped and
        // only the include pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every read value stays null. Java concatenation then gives
                // rangeText the label followed by the four characters "null".
                if (data != null) {
                    // read data.standard
                    dataStandard = data.getStandard();
                    // read data.range
                    dataRange = data.getRange();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.value
                    dataValue = data.getValue();
                }


                // label followed by data.range
                rangeText = "\u53c2\u8003\u8303\u56f4\uff1a" + dataRange;
                // data.description != null
                dataDescriptionNotNull = dataDescription != null;
            // These bits are added to the local copy only, after the shared flags were cleared.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataDescriptionNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // data.description, or "" when it is null
        dataDescription = dataDescriptionNotNull ? dataDescription : "";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four setters run together whenever either bit in 0x6 is set; tvStatus shows the
            // standard field, and tvDesc receives an empty string when the description is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, rangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataValue);
        }
        // Runs the include's pending bindings in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
