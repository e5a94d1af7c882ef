/*
 * Binds the doctor detail layout: seven mapped views, five TextViews fed from the Doctor, and the
 * collect icon reached by id. setDoctor sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * runs whenever either bit is set: it reads all six Doctor fields together, builds two combined
 * strings and writes all five texts. There are no includes or observed fields, so onFieldChange
 * never reports a change.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.BR;
import com.zt.sczs.service.R;

/**
 * Doctor detail: name, company and major, years of work, skill and introduction from the Doctor;
 * the collect icon is set by the view model.
 */
public class ActivityDoctordetailBindingImpl extends ActivityDoctordetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The collect icon has no bound expression, so it is found by id into slot 6. Slots 0 to 5
        // are the root and the five bound TextViews.
        sViewsWithIds.put(R.id.iv_collect, 6);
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityDoctordetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoctordetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no field of a Doctor is observed. A change inside the same
        // Doctor object shows only after setDoctor is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write all texts even while doctor is null.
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
            // A value of any other type throws ClassCastException at this cast.
            setDoctor((com.zt.sczs.commonview.bean.Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable com.zt.sczs.commonview.bean.Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes nothing, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock hands any later setDoctor to the next pass.
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.Doctor doctor = mDoctor;
        java.lang.String doctorName = null;
        java.lang.String doctorCompany = null;
        java.lang.String doctorMajor = null;
        java.lang.Integer doctorWorkYears = null;
        java.lang.String doctorSkill = null;
        java.lang.String doctorIntroduce = null;
        java.lang.String doctorCompanyDoctorMajor = null;
        java.lang.String doctorWorkYearsString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With doctor null, every read stays null, but the two combined strings below are
                // still built.
                if (doctor != null) {
                    // read doctor.name
                    doctorName = doctor.getName();
                    // read doctor.company
                    doctorCompany = doctor.getCompany();
                    // read doctor.major
                    doctorMajor = doctor.getMajor();
                    // read doctor.workYears
                    doctorWorkYears = doctor.getWorkYears();
                    // read doctor.skill
                    doctorSkill = doctor.getSkill();
                    // read doctor.introduce
                    doctorIntroduce = doctor.getIntroduce();
                }
                // read (doctor.company + "  ") + doctor.major
                doctorCompanyDoctorMajor = doctorCompany + "  " + doctorMajor;
                // read (@string/str_work + doctor.workYears) + @string/str_year
                doctorWorkYearsString = mboundView3.getResources().getString(com.zt.sczs.commonview.R.string.str_work) + doctorWorkYears + mboundView3.getResources().getString(com.zt.sczs.commonview.R.string.str_year);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doctorName);
            // All five TextViews are written on each pass that has either bit set. The adapter
            // leaves a view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doctorCompanyDoctorMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, doctorWorkYearsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, doctorSkill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, doctorIntroduce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
