/*
 * Shows a doctor's name and phone number in a two-text row. setDoctor stores the bean, sets bit
 * 0x1 and requests a rebind. executeBindings then copies and clears the flags under the lock. If
 * the doctor bit or the everything bit (0x2) is set, it reads both strings from the bean and
 * writes them to tvName and tvPhone. Fields inside the bean are not observed, so a change to a
 * DoctorBean that is already set only shows after setDoctor or invalidateAll.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zt.sczs.commonview.bean.DoctorBean;
import com.zt.sczs.home.BR;

public class ItemHomeDoctorBindingImpl extends ItemHomeDoctorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views are found without an id table. The three-slot array holds the root at 0, the
        // name at 1 and the phone at 2.
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;

    public ItemHomeDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit. The 0x3 mask in executeBindings covers it together
                // with the doctor bit, so a full invalidation rewrites both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a DoctorBean fails at the cast.
        if (BR.doctor == variableId) {
            setDoctor((DoctorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoctor(DoctorBean Doctor) {
        this.mDoctor = Doctor;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so the change cannot slip between its read and reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorBean doctor = mDoctor;
        String doctorDoctorTel = null;
        String doctorDoctorName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null doctor, both strings stay null and are passed to the views as null,
                // leaving them showing no text.
                if (doctor != null) {
                    doctorDoctorTel = doctor.getDoctorTel();
                    doctorDoctorName = doctor.getDoctorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, doctorDoctorName);
            TextViewBindingAdapter.setText(this.tvPhone, doctorDoctorTel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
    flag mapping end*/
}
