/*
 * Implements the item_uriacid binding, where one UricAcidBean drives all four views. setData or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * mask and clears it, derives a visibility, an image resource and two strings from the bean, and
 * writes them together. A null bean still gives a full write: the icon is hidden and shows the
 * unselected image, the value reads "--" and the time is null.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;

/**
 * Writes data into the tagged views of item_uriacid.
 */
public class ItemUriacidBindingImpl extends ItemUriacidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; every bound view is found by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemUriacidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root LinearLayout at 0, the icon at 1, the value text at 2 and the
        // time text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUriacidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each tag has served its purpose once the view is in its field, so all four are cleared.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it. Any nonzero mask makes the next pass rewrite all
                // four views, because executeBindings tests 0x3 as a whole.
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
        // A value of another type for BR.data fails the cast. Any other id returns false and the
        // value is ignored.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.UricAcidBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zt.sczs.commonview.bean.UricAcidBean Data) {
        // There is no equality check, so passing the same bean again still rewrites every view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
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
        // The mask is swapped under the lock, so a setData arriving during the pass starts a fresh
        // mask and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.UricAcidBean data = mData;
        int mboundView1Vis = 0;
        int mboundView1Img = 0;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        // Trace: after setData the mask is 0x1, and 0x1 AND 0x3 is nonzero, so all four values are
        // recomputed. There is no per-field flag, so changing the bean refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
                // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
                mboundView1Vis = data != null && data.isEdit() ? android.view.View.VISIBLE : android.view.View.GONE;
                // A selected bean gets icon_yun_pre; an unselected or null bean gets icon_yun_nor.
                mboundView1Img = data != null && data.isSelect() ? com.zt.sczs.commonview.R.mipmap.icon_yun_pre : com.zt.sczs.commonview.R.mipmap.icon_yun_nor;
                // A missing bean or a null value shows "--"; otherwise the value is shown in its
                // String.valueOf form.
                mboundView2Text = data != null && data.getUricAcidValue() != null ? String.valueOf(data.getUricAcidValue()) : "--";
                // The time is passed on as the bean gives it, and is null when there is no bean.
                mboundView3Text = data != null ? data.getRecordTime() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The check icon is shown only while the list is being edited.
            this.mboundView1.setVisibility(mboundView1Vis);
            // The image is set even while the icon is hidden, so it is already correct when
            // editing makes the icon visible.
            this.mboundView1.setImageResource(mboundView1Img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
