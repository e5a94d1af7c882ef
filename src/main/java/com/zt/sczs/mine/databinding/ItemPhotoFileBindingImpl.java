/*
 * Puts a PhotoFileBean's user name, creation time and intervention text into the three text views
 * of one list row. setData stores the bean, sets flag 0x1 and schedules a rebind, and
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the instance lock,
 * then reads the bean and writes all three texts whenever either flag is set. The check mark and
 * picture views are only looked up by id and get no values here, so the code holding the binding
 * must set them through the public fields.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_photo_file: an uploaded report or photo set (data): check mark in edit mode,
 * first picture or file icon, name, time and intervention.
 */
public class ItemPhotoFileBindingImpl extends ItemPhotoFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 to 3 are the views with bindings, 4 to 5 are the
        // views found by id.
        sIncludes = null;
        // Maps view ids to binding slots, and mapBindings puts each listed view at that index of
        // the array it returns. The views with binding expressions reach slots 1 to 3 through tags
        // in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 4);
        sViewsWithIds.put(R.id.iamgeview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 6-element array by slot, which the
     * private constructor then casts into the view fields.
     */
    public ItemPhotoFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPhotoFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 becomes iamgeview,
        // 4 ivCheck, 1 tvName, 2 tvTime and 3 tvType. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are no longer needed once the views are held, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, as bind()
        // does.
        setRootTag(root);
        // Marks every view dirty, so the first frame shows the bean's values, or empty texts if
        // setData has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: it replaces the all-ones start value with flag 0x2
                // alone, which is still non-zero, so executeBindings rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, from setData or invalidateAll, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id leaves the binding unchanged and returns false,
        // and a value that is not a PhotoFileBean fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.PhotoFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zt.sczs.commonview.bean.PhotoFileBean Data) {
        // Null is allowed: the next rebind then clears the name and time and sets tvType to an
        // empty string.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.data are told first. requestRebind then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made inside the same bean show only after setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setData that arrives during the view
        // writes sets a fresh flag and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.PhotoFileBean data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataUserName = null;
        java.lang.String dataIntervention = null;
        java.lang.String stringIntervention = null;

        // Mask 0x3 covers both flags, so a new bean and a full invalidate take the same path.
        // Example: flags 0x2 from the constructor with no bean leave the name and time null and
        // tvType empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.createTime
                dataCreateTime = data.getCreateTime();
                // read data.userName
                dataUserName = data.getUserName();
                // read data.intervention
                dataIntervention = data.getIntervention();
            }
            // read "干预类型：" + intervention; without one the line is empty
            stringIntervention = dataIntervention == null ? "" : ("干预类型：") + (dataIntervention);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, stringIntervention);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
