/*
 * Shows a Doctor in item_my_doctor: the photo goes through a circle-image loader into the avatar,
 * and the name and tel go into two TextViews. setDoctor and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * before writing all three views. The constructor invalidates, so the first pass runs even before
 * a doctor is set.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_my_doctor: one of my doctors (doctor): avatar, name and phone, with the call
 * icon.
 */
public class ItemMyDoctorBindingImpl extends ItemMyDoctorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root LinearLayout, 1 to 3 are the views with bindings.
        sIncludes = null;
        // Every view here carries a binding expression, so all are located by their binding tags
        // and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The avatar has no public field; only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemMyDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: the root plus three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to tvName and tvNumber, in the order the parent constructor declares
        // them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, since the requested pass reads mDoctor and writes
        // these views.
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
        if (BR.doctor == variableId) {
            setDoctor((com.zt.sczs.commonview.bean.Doctor) variable);
        }
        else {
            // Any id other than BR.doctor returns false, so the caller knows the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable com.zt.sczs.commonview.bean.Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setDoctor after this point raises new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.Doctor doctor = mDoctor;
        java.lang.String doctorPhoto = null;
        java.lang.String doctorName = null;
        java.lang.String doctorTel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null doctor all three strings stay null, so the name and number show no text
            // and the avatar loader receives null.
            if (doctor != null) {
                // read doctor.photo
                doctorPhoto = doctor.getPhoto();
                // read doctor.name
                doctorName = doctor.getName();
                // read doctor.tel
                doctorTel = doctor.getTel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the round avatar, with the default avatar while loading or without a photo
            com.zt.sczs.commonview.utils.glide.ImageViewAttrAdapter.loadCircleImage2(this.mboundView1, doctorPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, doctorTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
    flag mapping end*/
}
