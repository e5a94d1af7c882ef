/*
 * Fills a doctor row from one Doctor object: setDoctor or setVariable stores it and raises bit
 * 0x1, requestRebind schedules a pass, and executeBindings reads the photo, name, major, work
 * years and skill, builds two display strings and writes five views. Three text views come from
 * the abstract parent, while the avatar and the skill line are private here. mDirtyFlags is
 * guarded by the instance lock and shared by the setter, invalidateAll and executeBindings, and
 * bit 0x2 forces the constructor's full pass. A null doctor still binds: name and major become
 * null and the two built strings take their empty forms.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_mine_docter: a collected doctor (doctor): avatar, name, title, years of
 * practice and skills.
 */
public class ItemMineDocterBindingImpl extends ItemMineDocterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 to 5 are the views with bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMineDocterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots and no id table: the root, the avatar at 1, the name at 2, the major
        // at 3, the work years at 4 and the skill at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineDocterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in the order tvMajor, tvName, tvWorkyears, so slots 3, 2 and
        // 4 are passed in that order. Reordering them would put text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These tags are cleared only here, after super has returned, because the parent fields
        // are not assigned until then.
        this.tvName.setTag(null);
        this.tvMajor.setTag(null);
        this.tvWorkyears.setTag(null);
        setRootTag(root);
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
        // Any other id returns false, and a value that is not a Doctor throws ClassCastException
        // on the cast.
        if (BR.doctor == variableId) {
            setDoctor((com.zt.sczs.commonview.bean.Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable com.zt.sczs.commonview.bean.Doctor Doctor) {
        // Only the reference is kept and no field change is observed, so later edits inside the
        // object show only after another setDoctor or invalidateAll.
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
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
            // Clearing the bits under the lock lets a setDoctor that arrives during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.Doctor doctor = mDoctor;
        java.lang.String doctorPhoto = null;
        java.lang.String doctorName = null;
        java.lang.String doctorMajor = null;
        // The boxed Integer keeps null apart from zero: null gives an empty line, while 0 gives
        // "从业0年" and 12 gives "从业12年".
        java.lang.Integer doctorWorkYears = null;
        java.lang.String stringWorkYears = null;
        java.lang.String doctorSkill = null;
        // The skill line keeps its prefix even when the value is null: null gives just "擅长：", and
        // "X" gives "擅长：X".
        java.lang.String stringSkill = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null doctor every read is skipped, so the five locals stay null.
            if (doctor != null) {
                // read doctor.photo
                doctorPhoto = doctor.getPhoto();
                // read doctor.name
                doctorName = doctor.getName();
                // read doctor.major
                doctorMajor = doctor.getMajor();
                // read doctor.workYears
                doctorWorkYears = doctor.getWorkYears();
                // read doctor.skill
                doctorSkill = doctor.getSkill();
            }
            // read "从业" + workYears + "年"; without a value the line is left empty
            stringWorkYears = doctorWorkYears == null ? "" : (("从业") + (doctorWorkYears)) + ("年");
            // read "擅长：" + skill
            stringSkill = ("擅长：") + (doctorSkill == null ? "" : doctorSkill);
        }
        // This tests the same mask as the block above, so the strings just built are the ones
        // written. When neither bit is set, both blocks are skipped and the views keep their old
        // content.
        if ((dirtyFlags & 0x3L) != 0) {
            // the round avatar, with the default avatar while loading or without a photo
            com.zt.sczs.commonview.utils.glide.ImageViewAttrAdapter.loadCircleImage2(this.mboundView1, doctorPhoto);
            // The name and the major are passed exactly as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajor, doctorMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkyears, stringWorkYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringSkill);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
    flag mapping end*/
}
