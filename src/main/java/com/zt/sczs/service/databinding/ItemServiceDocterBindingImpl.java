/*
 * Binds one Doctor to a seven-view list item: a circular photo, the name, company and major, a
 * prefixed number, work years between two string resources, and a view shown only when the doctor
 * is collected. Setting the doctor or invalidating raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock. If either low
 * bit is set, it reads every doctor field once and updates all six views together. No observable
 * fields are watched, so edits inside an existing Doctor show only after setDoctor or
 * invalidateAll.
 */
package com.zt.sczs.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.bean.Doctor;
import com.zt.sczs.commonview.utils.ImgUrlUtils;
import com.zt.sczs.service.BR;

public class ItemServiceDocterBindingImpl extends ItemServiceDocterBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra views looked up
     * by id alone, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views bound here but not held by the parent class: the root, the photo, the name and the
     * collect indicator.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemServiceDocterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array, one slot per bound view, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemServiceDocterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 5 go to the parent, which keeps them as the public text view fields; the
        // 0 is the count of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is held, so the binding markers read by mapBindings do
        // not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMajor.setTag(null);
        this.tvNumber.setTag(null);
        this.tvWorkyears.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone forces a full rebind, and it also
                // replaces the all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the doctor id is accepted; any other id changes nothing and returns false, so the
        // caller knows it was not handled.
        if (BR.doctor == variableId) {
            setDoctor((Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable Doctor Doctor) {
        // The reference is stored before the flag is raised, so the bind that follows reads the
        // new doctor; null is accepted here.
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setDoctor that arrives during the
        // bind raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorNumber = null;
        com.zt.sczs.commonview.bean.Doctor doctor = mDoctor;
        java.lang.String doctorMajor = null;
        java.lang.String doctorPhotoStr = null;
        boolean doctorCollect = false;
        java.lang.String doctorPhoto = null;
        java.lang.String doctorName = null;
        java.lang.Integer doctorWorkYears = null;
        int doctorCollectViewVISIBLEViewGONE = 0;
        java.lang.String doctorTvNumberAndroidStringStrJinDoctorNumber = null;
        java.lang.String doctorWorkYearsString = null;
        java.lang.String doctorTvWorkyearsAndroidStringStrWorkDoctorWorkYearsAndroidStringStrYear = null;
        java.lang.String doctorCompany = null;
        java.lang.String doctorCompanyDoctorMajor = null;

        // Either 0x1 (doctor set) or 0x2 (invalidateAll) recomputes every value; with a null
        // doctor all fields stay null and doctorCollect stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (doctor != null) {
                    // read doctor.number
                    doctorNumber = doctor.getNumber();
                    // read doctor.major
                    doctorMajor = doctor.getMajor();
                    // read doctor.name
                    doctorName = doctor.getName();
                    // read doctor.mCollect
                    doctorCollect = doctor.getMCollect();
                    // read doctor.photo
                    doctorPhoto = doctor.getPhoto();
                    // read doctor.workYears
                    doctorWorkYears = doctor.getWorkYears();
                    // read doctor.company
                    doctorCompany = doctor.getCompany();
                }
            // Records in the local copy which branch of the collect test applies: 0x8 when shown,
            // 0x4 when hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorCollect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/str_jin + doctor.number
                doctorTvNumberAndroidStringStrJinDoctorNumber = tvNumber.getResources().getString(R.string.str_jin) + doctorNumber;

                // read doctor.mCollect ? View.VISIBLE : View.GONE
                doctorCollectViewVISIBLEViewGONE = ((doctorCollect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @{ImgUrlUtils.join(doctor.photo)}
                doctorPhotoStr = ImgUrlUtils.join(doctorPhoto);


                // read @string/str_work + doctor.workYears
                doctorWorkYearsString = tvWorkyears.getResources().getString(R.string.str_work) + doctorWorkYears;


                // read (@string/str_work + doctor.workYears) + @string/str_year
                doctorTvWorkyearsAndroidStringStrWorkDoctorWorkYearsAndroidStringStrYear = doctorWorkYearsString + tvWorkyears.getResources().getString(R.string.str_year);



                // read (doctor.company + "  ") + doctor.major
                doctorCompanyDoctorMajor = doctorCompany + "  " + doctorMajor;
        }
        // String concatenation turns null parts into the text null, so a null doctor makes tvMajor
        // show "null  null". With workYears 5, tvWorkyears shows the str_work text, then 5, then
        // the str_year text. The collect view is GONE unless getMCollect returns true.
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo path passes through ImgUrlUtils.join before the circular loader receives
            // it.
            com.zt.sczs.commonview.utils.glide.ImageViewAttrAdapter.loadCircleImage2(this.mboundView1, doctorPhotoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doctorName);
            this.mboundView6.setVisibility(doctorCollectViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajor, doctorCompanyDoctorMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, doctorTvNumberAndroidStringStrJinDoctorNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkyears, doctorTvWorkyearsAndroidStringStrWorkDoctorWorkYearsAndroidStringStrYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
        flag 2 (0x4L): doctor.mCollect ? View.VISIBLE : View.GONE
        flag 3 (0x8L): doctor.mCollect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
