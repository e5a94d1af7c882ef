/*
 * Binds a heart-rate report screen to six variables: an exception count, a LastReportBean, a
 * max-rate time, a min-rate time, a step count and a has-data flag. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, formats only the texts whose inputs changed and pushes them into TextViews and
 * two visibility switches. The constructor maps 31 views from the root, passes the named ones to
 * the superclass and keeps the rest in fields. It then calls invalidateAll, whose bit 0x40 is part
 * of every block's mask, so the first pass fills every view.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.commonview.bean.LastReportBean;
import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class ActivityHeartreatReportBindingImpl extends ActivityHeartreatReportBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 19–30 of the bindings array; slots
        // 0–18 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_view, 19);
        sViewsWithIds.put(R.id.left_back, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.tv_createtime, 23);
        sViewsWithIds.put(R.id.tv_hr_title, 24);
        sViewsWithIds.put(R.id.tv_xlsc_title, 25);
        sViewsWithIds.put(R.id.ll_center, 26);
        sViewsWithIds.put(R.id.tv_hr_state, 27);
        sViewsWithIds.put(R.id.tv_xlsc_state, 28);
        sViewsWithIds.put(R.id.tv_foot_title, 29);
        sViewsWithIds.put(R.id.tv_foot_state, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Expression views that the superclass does not name; each number matches its slot, e.g.
     * boundView10 is bindings[10] and shows minHrTime.
     */
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.TextView boundView17;
    @NonNull
    private final android.widget.TextView boundView18;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final android.widget.TextView boundView9;

    /**
     * mapBindings walks the root and fills a 31-slot array, one more than the highest slot used
     * (30), so every put above must stay below that count.
     */
    public ActivityHeartreatReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable fields are tracked; each cast slot must
     * line up with the superclass constructor's parameter order, or construction fails with
     * ClassCastException.
     */
    private ActivityHeartreatReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            );
        // Each expression view's tag is cleared once the view has been found, so the layout's
        // binding markers do not stay on the views.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // These superclass fields also carry expressions, so their tags are cleared the same way
        // as the private fields above.
        this.scrollView.setTag(null);
        this.tvFoot.setTag(null);
        this.tvHr.setTag(null);
        this.tvXlsc.setTag(null);
        // Tags the root with this binding so later lookups on the same root return this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs every block, including the username
        // text that no variable drives.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; 0x40 alone is enough because every block in
     * executeBindings tests a mask that contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set; only executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hr_exception_count == variableId) {
            setHrExceptionCount((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((LastReportBean) variable);
        }
        else if (BR.max_hr_time == variableId) {
            setMaxHrTime((String) variable);
        }
        else if (BR.foot == variableId) {
            setFoot((Integer) variable);
        }
        else if (BR.havedata == variableId) {
            setHavedata((Boolean) variable);
        }
        else if (BR.min_hr_time == variableId) {
            setMinHrTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers, request a rebind. The field write sits outside the lock, so executeBindings reads
     * whatever value was stored last.
     */
    @Override
    public void setHrExceptionCount(@Nullable Integer HrExceptionCount) {
        this.mHrExceptionCount = HrExceptionCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hr_exception_count);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LastReportBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setMaxHrTime(@Nullable String MaxHrTime) {
        this.mMaxHrTime = MaxHrTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.max_hr_time);
        super.requestRebind();
    }
    /**
     * Example: setFoot(5) sets 0x8, so the next pass enters only the 0x48 blocks and tvFoot shows
     * "5步"; a null Integer gives "null步".
     */
    @Override
    public void setFoot(@Nullable Integer Foot) {
        this.mFoot = Foot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.foot);
        super.requestRebind();
    }
    @Override
    public void setHavedata(@Nullable Boolean Havedata) {
        this.mHavedata = Havedata;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.havedata);
        super.requestRebind();
    }
    @Override
    public void setMinHrTime(@Nullable String MinHrTime) {
        this.mMinHrTime = MinHrTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.min_hr_time);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to match and
     * every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called during the pass sets
        // fresh bits that trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses a single consistent set of
        // values even if a setter runs meanwhile.
        java.lang.Integer hrExceptionCount = mHrExceptionCount;
        com.zt.sczs.commonview.bean.LastReportBean data = mData;
        java.lang.String maxHrTime = mMaxHrTime;
        java.lang.Integer foot = mFoot;
        java.lang.Boolean havedata = mHavedata;
        java.lang.String minHrTime = mMinHrTime;

        java.lang.String dataBradycardiaString = null;
        java.lang.String hrExceptionCountTimes = null;
        java.lang.String suspectedArrhythmiaText = null;
        boolean havedataBoolean = false;
        java.lang.String dataHrString = null;
        java.lang.String dataArrestString = null;
        java.lang.String dataPvcString = null;
        java.lang.String dataApbString = null;
        int havedataViewGONEViewVISIBLE = 0;
        int havedataViewVISIBLEViewGONE = 0;
        java.lang.String dataMaxHrString = null;
        java.lang.String dataVtString = null;
        java.lang.String dataTachycardiaString = null;
        java.lang.String stringFoot = null;
        java.lang.String dataHrPerMinute = null;
        java.lang.String dataMinHrString = null;

        // Rebuilt when the count or a full refresh is dirty; a count of 3 gives "3次" and
        // "疑似心律失常3次", and a null count is concatenated as "null".
        if ((dirtyFlags & 0x41L) != 0) {

                // read hrExceptionCount + "次"
                hrExceptionCountTimes = ("" + hrExceptionCount + "次");
                // read ("疑似心律失常" + hrExceptionCount) + "次"
                suspectedArrhythmiaText = ("疑似心律失常" + hrExceptionCount) + "次";
        }
        // With a null bean every count stays 0, so all nine texts read "0" and tvHr reads "0次/分";
        // with hr 72 they give "72" and "72次/分".
        if ((dirtyFlags & 0x42L) != 0) {
                int dataBradycardia = 0;
                int dataHr = 0;
                int dataArrest = 0;
                int dataPvc = 0;
                int dataVt = 0;
                int dataMinHr = 0;
                int dataApb = 0;
                int dataMaxHr = 0;
                int dataTachycardia = 0;

                if (data != null) {
                    // read data.bradycardia
                    dataBradycardia = data.getBradycardia();
                    // read data.hr
                    dataHr = data.getHr();
                    // read data.arrest
                    dataArrest = data.getArrest();
                    // read data.pvc
                    dataPvc = data.getPvc();
                    // read data.vt
                    dataVt = data.getVt();
                    // read data.minHr
                    dataMinHr = data.getMinHr();
                    // read data.apb
                    dataApb = data.getApb();
                    // read data.maxHr
                    dataMaxHr = data.getMaxHr();
                    // read data.tachycardia
                    dataTachycardia = data.getTachycardia();
                }

                dataBradycardiaString = "" + dataBradycardia;
                dataHrString = "" + dataHr;
                // read data.hr + "次/分"
                dataHrPerMinute = dataHr + "次/分";
                dataArrestString = "" + dataArrest;
                dataPvcString = "" + dataPvc;
                dataVtString = "" + dataVt;
                dataMinHrString = "" + dataMinHr;
                dataApbString = "" + dataApb;
                dataMaxHrString = "" + dataMaxHr;
                dataTachycardiaString = "" + dataTachycardia;
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read foot + "步"
                stringFoot = foot + "步";
        }
        // safeUnbox turns a null Boolean into false, so with no flag set the report is treated as
        // having no data.
        if ((dirtyFlags & 0x50L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(havedata)
                havedataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(havedata);
            if ((dirtyFlags & 0x50L) != 0) {
                if (havedataBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read (havedata) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                havedataViewGONEViewVISIBLE = havedataBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (havedata) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                havedataViewVISIBLEViewGONE = havedataBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The min-rate time text depends on bit 0x20 plus the full-refresh bit, hence the mask
        // 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, minHrTime);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, suspectedArrhythmiaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXlsc, hrExceptionCountTimes);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, dataTachycardiaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, dataBradycardiaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, dataApbString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, dataPvcString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView16, dataArrestString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, dataVtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, dataHrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, dataMaxHrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, dataMinHrString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, dataHrPerMinute);
        }
        // The two views always get opposite visibility: with havedata true boundView18 is GONE and
        // the scroll view VISIBLE, and with false or null the reverse.
        if ((dirtyFlags & 0x50L) != 0) {

            this.boundView18.setVisibility(havedataViewGONEViewVISIBLE);
            this.scrollView.setVisibility(havedataViewVISIBLEViewGONE);
        }
        // The username is read only on a full refresh, so a later username change shows only after
        // invalidateAll, not when any variable changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, com.zt.sczs.commonview.utils.UserUtils.INSTANCE.getCurrentUserUsername());
        }
        // Mask 0x44 is the max-rate time bit plus the full-refresh bit.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, maxHrTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoot, stringFoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hrExceptionCount
        flag 1 (0x2L): data
        flag 2 (0x4L): maxHrTime
        flag 3 (0x8L): foot
        flag 4 (0x10L): havedata
        flag 5 (0x20L): minHrTime
        flag 6 (0x40L): null
        flag 7 (0x80L): (havedata) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
        flag 8 (0x100L): (havedata) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
        flag 9 (0x200L): (havedata) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
        flag 10 (0x400L): (havedata) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
    flag mapping end*/
}
