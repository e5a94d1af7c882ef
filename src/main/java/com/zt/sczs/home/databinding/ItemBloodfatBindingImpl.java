/*
 * Fills an item_bloodfat row from a BloodFatBean: one check icon and five text views. No view has
 * a mapped id, so every view is found by its layout tag and kept in a private field. setData
 * stores the bean, sets its dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the flags and, if the data bit or the invalidate bit is set, recomputes every view
 * value from the bean and writes it. A null bean or a null reading yields a placeholder rather
 * than an exception.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;

/**
 * Writes data into the tagged views of item_bloodfat.
 */
public class ItemBloodfatBindingImpl extends ItemBloodfatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all seven slots are filled from the layout's binding tags. Slot 0
        // is the root, slot 1 the icon and slots 2 to 6 the text views.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBloodfatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBloodfatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the tags take no further part in
        // lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit. Because executeBindings tests against 0x3, this
                // bit alone makes the next pass rewrite every view, even when no bean has been
                // set.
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
        // Only BR.data is accepted, and any other id returns false. A value that is not a
        // BloodFatBean throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.BloodFatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zt.sczs.commonview.bean.BloodFatBean Data) {
        // The field is written before the dirty bit is set, so any pass triggered by this call
        // reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear about the change before the rebind is scheduled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all values in this pass come from the same bean
        // even if setData runs meanwhile.
        com.zt.sczs.commonview.bean.BloodFatBean data = mData;
        int mboundView1Vis = 0;
        int mboundView1Img = 0;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;

        // The mask 0x3 joins the data bit and the invalidate bit. Either bit causes all seven
        // values to be recomputed, because each of them depends only on the one bean.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView1Vis = data != null && data.isEdit() ? android.view.View.VISIBLE : android.view.View.GONE;
                // The resource follows the bean's select state. A null bean falls back to the
                // icon_yun_nor image.
                mboundView1Img = data != null && data.isSelect() ? com.zt.sczs.commonview.R.mipmap.icon_yun_pre : com.zt.sczs.commonview.R.mipmap.icon_yun_nor;
                // Each reading follows a fixed label. If the value's string form is 5.2, the text
                // is the label plus "5.2". If the value or the whole bean is null, the text is the
                // label plus "--".
                mboundView2Text = "总胆固醇 " + (data != null && data.getTotalCholesterolValue() != null ? String.valueOf(data.getTotalCholesterolValue()) : "--");
                mboundView3Text = "甘油三酯 " + (data != null && data.getTriglycerideValue() != null ? String.valueOf(data.getTriglycerideValue()) : "--");
                mboundView4Text = "高密度 " + (data != null && data.getHighDensityLipoproteinValue() != null ? String.valueOf(data.getHighDensityLipoproteinValue()) : "--");
                mboundView5Text = "低密度 " + (data != null && data.getLowDensityLipoproteinValue() != null ? String.valueOf(data.getLowDensityLipoproteinValue()) : "--");
                // The record time is passed through without formatting, and a null bean passes
                // null to the text setter.
                mboundView6Text = data != null ? data.getRecordTime() : null;
        }
        // Views are written only in a pass that recomputed their values. A pass with neither bit
        // set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // The check icon is shown only while the list is being edited.
            this.mboundView1.setVisibility(mboundView1Vis);
            this.mboundView1.setImageResource(mboundView1Img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
