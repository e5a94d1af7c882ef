/*
 * Fills one family-member list row from a FamilyMemberBean: the avatar, name, height, sex icon and
 * eleven zero-checked values, each shown with a unit suffix or as "--" when it is zero. setMember
 * or invalidateAll raises bits in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * later copies and clears those bits, reads each getter once, and picks for each value which
 * formatted string to build. Views with an id but no bound value are found by id and handed to the
 * superclass, along with the swipe layout at the root.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.zt.sczs.commonview.bean.FamilyMemberBean;
import com.zt.sczs.commonview.utils.ImgUrlUtils;
import com.zt.sczs.commonview.utils.SystemTools;
import com.zt.sczs.commonview.utils.glide.ImageViewAttrAdapter;
import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class  ItemMemberBindingImpl extends ItemMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 22 hold views that carry an id but no bound expression; mapBindings places
        // each one by id so the constructor can pass it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 16);
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.iv_expend, 18);
        sViewsWithIds.put(R.id.ll_indexs, 19);
        sViewsWithIds.put(R.id.tv_bs_status, 20);
        sViewsWithIds.put(R.id.tv_sh_bs_status, 21);
        sViewsWithIds.put(R.id.tv_bp_status, 22);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array, indices 0 to 22: the root swipe layout at 0, the
        // fifteen bound views at 1 to 15 and the id-only views at 16 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. The id-only slots are passed in the superclass parameter order, not in
        // slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[17]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            );
        // Each bound view is cast from its slot and has its tag cleared once it has been found.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipelayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the row is filled
        // even before setMember is called, using the null-member defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending member bit, which is harmless
                // because executeBindings tests 0x1 and 0x2 together and either one refreshes
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit raised on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the member variable belongs to this layout; any other id returns false and leaves
        // the binding untouched.
        if (BR.member == variableId) {
            setMember((FamilyMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable FamilyMemberBean member) {
        // The bean is stored before the bit is raised under the lock, so a rebind that sees 0x1
        // reads the new member. Null is accepted and gives the empty-row defaults described in
        // executeBindings.
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        // notifyPropertyChanged tells observers that member changed; requestRebind then schedules
        // executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setMember arriving during this pass
        // raises a fresh rebind instead of being lost. The branch bits set below go only into the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyMemberBean member = mMember;
        int memberSex = 0;
        int memberShBloodPressureHigh = 0;
        double memberShBloodGlucose = 0.0;
        double memberHeight = 0.0;
        int memberShHeartRate = 0;
        String memberAvatar = null;
        double memberFatRate = 0.0;
        int memberShStep = 0;
        double memberBloodSugar = 0.0;
        int memberShSleep = 0;
        double memberShTemperature = 0.0;
        int memberShBloodOxygen = 0;
        double memberTotalCholesterolValue = 0.0;
        String memberUserName = null;
        double memberWeight = 0.0;
        String memberHeightToString = null;
        String memberAvatarJoin = null;
        boolean memberSexInt0 = false;
        boolean memberShBloodPressureHighInt0 = false;
        boolean memberShBloodGlucoseInt0 = false;
        boolean memberShHeartRateInt0 = false;
        boolean memberFatRateInt0 = false;
        boolean memberShStepInt0 = false;
        boolean memberBloodSugarInt0 = false;
        boolean memberShSleepInt0 = false;
        boolean memberShTemperatureInt0 = false;
        boolean memberShBloodOxygenInt0 = false;
        boolean memberTotalCholesterolValueInt0 = false;
        boolean memberWeightInt0 = false;

        // Bit 0x1 (member set) or 0x2 (invalidate all) means every value is recomputed; there is
        // no finer per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null member every getter is skipped and all values stay zero: each
                // checked value shows "--", the name is null, the sex icon is the male one, and
                // height and avatar come from SystemTools and ImgUrlUtils applied to 0.0 and null.
                if (member != null) {
                    memberSex = member.getSex();
                    memberShBloodPressureHigh = member.getShBloodPressureHigh();
                    memberShBloodGlucose = member.getShBloodGlucose();
                    memberHeight = member.getHeight();
                    memberShHeartRate = member.getShHeartRate();
                    memberAvatar = member.getAvatar();
                    memberFatRate = member.getFatRate();
                    memberShStep = member.getShStep();
                    memberBloodSugar = member.getBloodSugar();
                    memberShSleep = member.getShSleep();
                    memberShTemperature = member.getShTemperature();
                    memberShBloodOxygen = member.getShBloodOxygen();
                    memberTotalCholesterolValue = member.getTotalCholesterolValue();
                    memberUserName = member.getUserName();
                    memberWeight = member.getWeight();
                }

                    // A double compared with 0 is promoted to double, so 0.0 and -0.0 both count
                    // as empty, while NaN does not and would be formatted.
                    memberSexInt0 = (memberSex) == (0);
                    memberShBloodPressureHighInt0 = (memberShBloodPressureHigh) == (0);
                    memberShBloodGlucoseInt0 = (memberShBloodGlucose) == (0);
                // Height is formatted unconditionally and never replaced by "--", so a zero height
                // is still shown as text.
                memberHeightToString = SystemTools.INSTANCE.toString(Double.valueOf(memberHeight));
                    memberShHeartRateInt0 = (memberShHeartRate) == (0);
                // ImgUrlUtils.join turns the avatar field into the string passed to the
                // circle-image loader; it runs even when the avatar is null.
                memberAvatarJoin = ImgUrlUtils.join(memberAvatar);
                    memberFatRateInt0 = (memberFatRate) == (0);
                    memberShStepInt0 = (memberShStep) == (0);
                    memberBloodSugarInt0 = (memberBloodSugar) == (0);
                    memberShSleepInt0 = (memberShSleep) == (0);
                    memberShTemperatureInt0 = (memberShTemperature) == (0);
                    memberShBloodOxygenInt0 = (memberShBloodOxygen) == (0);
                    memberTotalCholesterolValueInt0 = (memberTotalCholesterolValue) == (0);
                    memberWeightInt0 = (memberWeight) == (0);
                // Each block sets one bit of a pair from the flag mapping at the end of the class:
                // the higher bit when the value is zero, the lower one otherwise. For example,
                // weight 65 sets 0x40 and weight 0 sets 0x80.
                if((dirtyFlags & 0x3L) != 0) {
                    // Sex 0 selects the male icon bit 0x200000; any other value selects the female
                    // bit 0x100000.
                    if(memberSexInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShBloodPressureHighInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShBloodGlucoseInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShHeartRateInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberFatRateInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShStepInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberBloodSugarInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShSleepInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShTemperatureInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberShBloodOxygenInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberTotalCholesterolValueInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(memberWeightInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Formatted values are only built for fields that are non-zero
        String memberTotalCholesterolValueUnit = null;
        // A cholesterol of 5.2 sets 0x1000000, so this builds the SystemTools text for 5.2
        // followed by mmol/L. A value of 0 leaves the string null, and the view then gets "--"
        // instead.
        if ((dirtyFlags & 0x1000000L) != 0) {
            memberTotalCholesterolValueUnit = SystemTools.INSTANCE.toString(Double.valueOf(memberTotalCholesterolValue)) + "mmol/L";
        }
        String memberShSleepUnit = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // Sleep, step, heart rate and blood oxygen are ints and go through Integer.valueOf;
            // the others are doubles. Each suffix is a unit label appended as is.
            memberShSleepUnit = SystemTools.INSTANCE.toString(Integer.valueOf(memberShSleep)) + "分钟";
        }
        String memberShBloodPressureUnit = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the high reading is zero-checked: with high 120 and low 0, the text still joins
            // the strings for 120 and 0 with a slash and mmHg. With high 0, the view shows "--"
            // whatever the low value is.
            int memberShBloodPressureLow = 0;
            if (member != null) {
                memberShBloodPressureLow = member.getShBloodPressureLow();
            }
            memberShBloodPressureUnit = SystemTools.INSTANCE.toString(Integer.valueOf(memberShBloodPressureHigh)) + "/"
                    + SystemTools.INSTANCE.toString(Integer.valueOf(memberShBloodPressureLow)) + "mmHg";
        }
        String memberWeightUnit = null;
        if ((dirtyFlags & 0x40L) != 0) {
            memberWeightUnit = SystemTools.INSTANCE.toString(Double.valueOf(memberWeight)) + "kg";
        }
        String memberShBloodGlucoseUnit = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            memberShBloodGlucoseUnit = SystemTools.INSTANCE.toString(Double.valueOf(memberShBloodGlucose)) + "mmol/L";
        }
        String memberBloodSugarUnit = null;
        if ((dirtyFlags & 0x4L) != 0) {
            memberBloodSugarUnit = SystemTools.INSTANCE.toString(Double.valueOf(memberBloodSugar)) + "mmol/L";
        }
        String memberShHeartRateUnit = null;
        if ((dirtyFlags & 0x100L) != 0) {
            memberShHeartRateUnit = SystemTools.INSTANCE.toString(Integer.valueOf(memberShHeartRate)) + "bpm";
        }
        String memberShTemperatureUnit = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            memberShTemperatureUnit = SystemTools.INSTANCE.toString(Double.valueOf(memberShTemperature)) + "℃";
        }
        String memberShStepUnit = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            memberShStepUnit = SystemTools.INSTANCE.toString(Integer.valueOf(memberShStep)) + "步";
        }
        int iconMale = 0;
        // Each icon id is resolved only on its own branch, and the other stays 0. The 0 is never
        // shown, because the icon is chosen by the same zero test that set the bit.
        if ((dirtyFlags & 0x200000L) != 0) {
            iconMale = com.zt.sczs.commonview.R.mipmap.icon_male;
        }
        String memberShBloodOxygenUnit = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            memberShBloodOxygenUnit = SystemTools.INSTANCE.toString(Integer.valueOf(memberShBloodOxygen)) + "%";
        }
        int iconFemale = 0;
        if ((dirtyFlags & 0x100000L) != 0) {
            iconFemale = com.zt.sczs.commonview.R.mipmap.icon_female;
        }
        String memberFatRateUnit = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            memberFatRateUnit = SystemTools.INSTANCE.toString(Double.valueOf(memberFatRate)) + "%";
        }

        // Each zero-checked view shows "--" for a zero value and its formatted string otherwise. A
        // unit string is null exactly when its value is zero, so none of these views is given
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadCircleImage2 receives the joined string even for a null avatar; what it shows in
            // that case depends on ImageViewAttrAdapter.
            ImageViewAttrAdapter.loadCircleImage2(this.mboundView1, memberAvatarJoin);
            TextViewBindingAdapter.setText(this.mboundView10, memberShHeartRateInt0 ? "--" : memberShHeartRateUnit);
            TextViewBindingAdapter.setText(this.mboundView11, memberShBloodOxygenInt0 ? "--" : memberShBloodOxygenUnit);
            TextViewBindingAdapter.setText(this.mboundView12, memberShBloodPressureHighInt0 ? "--" : memberShBloodPressureUnit);
            TextViewBindingAdapter.setText(this.mboundView13, memberShTemperatureInt0 ? "--" : memberShTemperatureUnit);
            TextViewBindingAdapter.setText(this.mboundView14, memberShSleepInt0 ? "--" : memberShSleepUnit);
            TextViewBindingAdapter.setText(this.mboundView15, memberShStepInt0 ? "--" : memberShStepUnit);
            // Name and height are never replaced by "--"; the name may be null when the bean's
            // name or the bean itself is null.
            TextViewBindingAdapter.setText(this.mboundView2, memberUserName);
            TextViewBindingAdapter.setText(this.mboundView3, memberHeightToString);
            this.mboundView4.setImageResource(memberSexInt0 ? iconMale : iconFemale);
            TextViewBindingAdapter.setText(this.mboundView5, memberWeightInt0 ? "--" : memberWeightUnit);
            TextViewBindingAdapter.setText(this.mboundView6, memberFatRateInt0 ? "--" : memberFatRateUnit);
            TextViewBindingAdapter.setText(this.mboundView7, memberTotalCholesterolValueInt0 ? "--" : memberTotalCholesterolValueUnit);
            TextViewBindingAdapter.setText(this.mboundView8, memberBloodSugarInt0 ? "--" : memberBloodSugarUnit);
            TextViewBindingAdapter.setText(this.mboundView9, memberShBloodGlucoseInt0 ? "--" : memberShBloodGlucoseUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: member
        0x2L: invalidate all
        0x4L / 0x8L: bloodSugar != 0 / == 0
        0x10L / 0x20L: shBloodPressureHigh != 0 / == 0
        0x40L / 0x80L: weight != 0 / == 0
        0x100L / 0x200L: shHeartRate != 0 / == 0
        0x400L / 0x800L: shSleep != 0 / == 0
        0x1000L / 0x2000L: shBloodGlucose != 0 / == 0
        0x4000L / 0x8000L: fatRate != 0 / == 0
        0x10000L / 0x20000L: shTemperature != 0 / == 0
        0x40000L / 0x80000L: shStep != 0 / == 0
        0x100000L / 0x200000L: sex != 0 / == 0
        0x400000L / 0x800000L: shBloodOxygen != 0 / == 0
        0x1000000L / 0x2000000L: totalCholesterolValue != 0 / == 0
    */
}
