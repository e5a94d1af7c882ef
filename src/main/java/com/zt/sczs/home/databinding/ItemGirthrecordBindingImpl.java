/*
 * Fills one girth-record row: a check image, day and time texts, and six measurement texts for
 * chest, waistline, hipline, upperarm, thigh and cnemis. The check image takes its icon from the
 * record's check state and its visibility from the edit switch. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits
 * under the object lock and rewrites only the views whose inputs changed. The two icons come from
 * the commonview module's resources, not the home module's.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.bean.GirthBean;
import com.zt.sczs.home.BR;

public class ItemGirthrecordBindingImpl extends ItemGirthrecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed: mapBindings fills ten slots, with slot 0 the LinearLayout root,
        // slot 1 the image and slots 2 to 9 the eight texts.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public ItemGirthrecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGirthrecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit. Every mask tested in executeBindings (0x11, 0x12,
                // 0x14, 0x18) includes it, so after invalidateAll each view is rewritten.
                mDirtyFlags = 0x10L;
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
        // Routes a generic variable id to its typed setter. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((GirthBean) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else if (BR.day == variableId) {
            setDay((String) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the record as changed. notifyPropertyChanged informs listeners on this
     * binding, and requestRebind lets several setter calls made together share one later binding
     * pass.
     */
    public void setData(GirthBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * setEdit, setDay and setTime follow the same steps as setData, using bits 0x2, 0x4 and 0x8.
     */
    public void setEdit(Boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    public void setDay(String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No value is observed field by field. A change made inside a GirthBean after setData only
        // shows once setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        GirthBean data = mData;
        Boolean edit = mEdit;
        String day = mDay;
        String time = mTime;
        Double dataUpperarm = null;
        Double dataHipline = null;
        Double dataWaistline = null;
        Double dataChest = null;
        Double dataThigh = null;
        Double dataCnemis = null;
        boolean dataMCheck = false;
        boolean dataUpperarmNotNull = false;
        boolean dataHiplineNotNull = false;
        boolean dataWaistlineNotNull = false;
        boolean dataChestNotNull = false;
        boolean dataThighNotNull = false;
        boolean dataCnemisNotNull = false;
        int editVisibility = 0;
        String dataUpperarmCm = null;
        String dataHiplineCm = null;
        String dataWaistlineCm = null;
        String dataChestCm = null;
        String dataThighCm = null;
        String dataCnemisCm = null;
        int iconYunNor = 0;
        int iconYunPre = 0;
        String upperarmText = null;
        String hiplineText = null;
        String waistlineText = null;
        String chestText = null;
        String thighText = null;
        String cnemisText = null;
        int checkIcon = 0;

        // Record-dependent values are recomputed only when the record bit (0x1) or the everything
        // bit (0x10) is set. With a null record, every measurement stays null and the check state
        // stays false, so all six texts become the placeholder and the unchecked icon is used.
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    dataUpperarm = data.getUpperarm();
                    dataHipline = data.getHipline();
                    dataWaistline = data.getWaistline();
                    dataChest = data.getChest();
                    dataMCheck = data.getMCheck();
                    dataThigh = data.getThigh();
                    dataCnemis = data.getCnemis();
                }

                // The higher bits set from here on exist only in the local copy. Each one records
                // which branch a later expression takes, for example 0x100000 for a checked record
                // and 0x80000 for an unchecked one, so only the needed icon or string is built.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataMCheck) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                }

                // Whether each measurement is null chooses between a "cm" string and the
                // placeholder. The bit pairs are upperarm 0x100/0x80, thigh 0x40/0x20, cnemis
                // 0x1000/0x800, chest 0x4000/0x2000, hipline 0x10000/0x8000 and waistline
                // 0x40000/0x20000.
                dataUpperarmNotNull = dataUpperarm != null;
                dataHiplineNotNull = dataHipline != null;
                dataWaistlineNotNull = dataWaistline != null;
                dataChestNotNull = dataChest != null;
                dataThighNotNull = dataThigh != null;
                dataCnemisNotNull = dataCnemis != null;

                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataUpperarmNotNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataHiplineNotNull) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataWaistlineNotNull) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataChestNotNull) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataThighNotNull) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(dataCnemisNotNull) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null Boolean into false, so an edit switch that was never set
                // hides the icon.
                boolean editSafeUnbox = ViewDataBinding.safeUnbox(edit);
                if ((dirtyFlags & 0x12L) != 0) {
                    if(editSafeUnbox) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
                // the check icon is only shown while editing
                editVisibility = editSafeUnbox ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // Double.toString always keeps at least one decimal place: 28.5 becomes "28.5cm"
                // and 30.0 becomes "30.0cm". The same format applies to the other five
                // measurements below.
                dataUpperarmCm = ((dataUpperarm != null) ? dataUpperarm.toString() : null) + "cm";
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // The icons are resource ids from the commonview module: an unchecked record uses
                // icon_yun_nor, and a checked one uses icon_yun_pre.
                iconYunNor = R.mipmap.icon_yun_nor;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                dataThighCm = ((dataThigh != null) ? dataThigh.toString() : null) + "cm";
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                dataHiplineCm = ((dataHipline != null) ? dataHipline.toString() : null) + "cm";
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                dataCnemisCm = ((dataCnemis != null) ? dataCnemis.toString() : null) + "cm";
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                iconYunPre = R.mipmap.icon_yun_pre;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                dataWaistlineCm = ((dataWaistline != null) ? dataWaistline.toString() : null) + "cm";
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                dataChestCm = ((dataChest != null) ? dataChest.toString() : null) + "cm";
        }

        // Only the icon for the current check state was resolved above, and checkIcon selects that
        // one.
        if ((dirtyFlags & 0x11L) != 0) {
                // missing measurements are shown as "--"
                thighText = dataThighNotNull ? dataThighCm : "--";
                upperarmText = dataUpperarmNotNull ? dataUpperarmCm : "--";
                cnemisText = dataCnemisNotNull ? dataCnemisCm : "--";
                chestText = dataChestNotNull ? dataChestCm : "--";
                hiplineText = dataHiplineNotNull ? dataHiplineCm : "--";
                waistlineText = dataWaistlineNotNull ? dataWaistlineCm : "--";
                checkIcon = dataMCheck ? iconYunPre : iconYunNor;
        }

        if ((dirtyFlags & 0x12L) != 0) {
                // Visibility depends only on the edit switch, so toggling edit touches neither the
                // texts nor the icon image.
                this.mboundView1.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Record-driven views are the icon plus the six measurement texts. Views 4 through
                // 9 hold, in order, chest, waistline, hipline, upperarm, thigh and cnemis.
                this.mboundView1.setImageResource(checkIcon);
                TextViewBindingAdapter.setText(this.mboundView4, chestText);
                TextViewBindingAdapter.setText(this.mboundView5, waistlineText);
                TextViewBindingAdapter.setText(this.mboundView6, hiplineText);
                TextViewBindingAdapter.setText(this.mboundView7, upperarmText);
                TextViewBindingAdapter.setText(this.mboundView8, thighText);
                TextViewBindingAdapter.setText(this.mboundView9, cnemisText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Day and time go straight into views 2 and 3 with no formatting, each guarded by
                // its own bit so one can change without rewriting the other.
                TextViewBindingAdapter.setText(this.mboundView2, day);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): edit
        flag 2 (0x4L): day
        flag 3 (0x8L): time
        flag 4 (0x10L): null
    flag mapping end*/
}
