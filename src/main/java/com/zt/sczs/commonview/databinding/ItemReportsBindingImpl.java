/*
 * Keeps one row of the reports list in step with three variables: a LastReportBean, a heart-rate
 * exception count and a BMI text. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and rewrites only the
 * TextViews whose masks match. The flag word is read and written under the instance lock, so no
 * setter's bit is lost between reading the flags and clearing them.
 */
package com.zt.sczs.commonview.databinding;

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

import com.zt.sczs.commonview.BR;
import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.bean.LastReportBean;

/**
 * Binds one report row of item_reports. Slots 1 to 12 are the views with an expression (tags
 * binding_1 to binding_12); slots 13 to 23 are views only looked up by id.
 */
public class ItemReportsBindingImpl extends ItemReportsBinding {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each id-only view's resource id to its slot in the bindings array that mapBindings
    // fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title_view, 13);
    sViewsWithIds.put(R.id.iv_jt, 14);
    sViewsWithIds.put(R.id.ll_center, 15);
    sViewsWithIds.put(R.id.tv_hr_title, 16);
    sViewsWithIds.put(R.id.tv_hr_state, 17);
    sViewsWithIds.put(R.id.tv_xlsc_title, 18);
    sViewsWithIds.put(R.id.tv_xlsc_state, 19);
    sViewsWithIds.put(R.id.tv_bmi_title, 20);
    sViewsWithIds.put(R.id.tv_foot_state, 21);
    sViewsWithIds.put(R.id.ll_range_view, 22);
    sViewsWithIds.put(R.id.ll_dellist_view, 23);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bound views 5 to 12 have no id, so the base class holds no field for them and this class keeps
   * them.
   */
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
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;

  public ItemReportsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 24 slots: root, 12 bound views and 11 id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemReportsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable fields watched. The typed views follow
    // ItemReportsBinding's parameter order, which mixes bound slots 1 to 4 with id-only slots 13
    // to 23.
    super(bindingComponent, root, 0
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[22]
        , (RelativeLayout) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings found these views by their binding tags; each tag is cleared once its view is
    // held.
    this.mboundView0.setTag(null);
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
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.tvBmi.setTag(null);
    this.tvHr.setTag(null);
    this.tvTitle.setTag(null);
    this.tvXlsc.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view, then marks
    // everything dirty so the first pass fills every text.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; every mask in executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several setters in
    // a row share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending from any setter or from invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.data == variableId) {
      setData((LastReportBean) variable);
    }
    else if (BR.hr_exception_count == variableId) {
      setHrExceptionCount((Integer) variable);
    }
    else if (BR.bmi == variableId) {
      setBmi((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LastReportBean Data) {
    this.mData = Data;
    synchronized(this) {
      // For example, setData sets 0x1, and the next executeBindings matches mask 0x9 but not 0xa
      // or 0xc, so only the report texts are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setHrExceptionCount(@Nullable Integer HrExceptionCount) {
    this.mHrExceptionCount = HrExceptionCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hr_exception_count);
    super.requestRebind();
  }
  @Override
  public void setBmi(@Nullable String Bmi) {
    this.mBmi = Bmi;
    synchronized(this) {
      // setBmi("22.5") sets 0x4, which only mask 0xc matches, so just tvBmi changes.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bmi);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter called during binding sets a
    // fresh bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LastReportBean data = mData;
    java.lang.Integer hrExceptionCount = mHrExceptionCount;
    java.lang.String bmi = mBmi;
    java.lang.String dataCreateTime = null;
    java.lang.String dataHrPerMinute = null;
    java.lang.String dataMinHrString = null;
    java.lang.String dataMaxHrString = null;
    java.lang.String dataTachycardiaString = null;
    java.lang.String dataBradycardiaString = null;
    java.lang.String dataApbString = null;
    java.lang.String dataPvcString = null;
    java.lang.String dataArrestString = null;
    java.lang.String dataVtString = null;
    java.lang.String hrExceptionCountTimes = null;

    // Mask 0x9 is the data bit plus the full-refresh bit.
    if ((dirtyFlags & 0x9L) != 0) {
        int dataHr = 0;
        int dataMinHr = 0;
        int dataMaxHr = 0;
        int dataTachycardia = 0;
        int dataBradycardia = 0;
        int dataApb = 0;
        int dataPvc = 0;
        int dataArrest = 0;
        int dataVt = 0;

        // A null report shows zeros and no time, like a report with no findings.
        if (data != null) {
            dataCreateTime = data.getCreateTime();
            dataHr = data.getHr();
            dataMinHr = data.getMinHr();
            dataMaxHr = data.getMaxHr();
            dataTachycardia = data.getTachycardia();
            dataBradycardia = data.getBradycardia();
            dataApb = data.getApb();
            dataPvc = data.getPvc();
            dataArrest = data.getArrest();
            dataVt = data.getVt();
        }
        // A report with hr 72 and minHr 58 shows "72次/分" and "58".
        dataHrPerMinute = dataHr + "次/分";
        dataMinHrString = "" + dataMinHr;
        dataMaxHrString = "" + dataMaxHr;
        dataTachycardiaString = "" + dataTachycardia;
        dataBradycardiaString = "" + dataBradycardia;
        dataApbString = "" + dataApb;
        dataPvcString = "" + dataPvc;
        dataArrestString = "" + dataArrest;
        dataVtString = "" + dataVt;
    }
    // A count of 3 gives "3次"; a null count is written as "null次".
    if ((dirtyFlags & 0xaL) != 0) {
        hrExceptionCountTimes = "" + hrExceptionCount + "次";
    }
    // The texts are computed first and written afterwards, and each write block is guarded by the
    // same mask as its computation.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, dataCreateTime);
        TextViewBindingAdapter.setText(this.tvHr, dataHrPerMinute);
        TextViewBindingAdapter.setText(this.mboundView5, dataMinHrString);
        TextViewBindingAdapter.setText(this.mboundView6, dataMaxHrString);
        TextViewBindingAdapter.setText(this.mboundView7, dataTachycardiaString);
        TextViewBindingAdapter.setText(this.mboundView8, dataBradycardiaString);
        TextViewBindingAdapter.setText(this.mboundView9, dataApbString);
        TextViewBindingAdapter.setText(this.mboundView10, dataPvcString);
        TextViewBindingAdapter.setText(this.mboundView11, dataArrestString);
        TextViewBindingAdapter.setText(this.mboundView12, dataVtString);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Mask 0xa is the count bit plus the full-refresh bit, so a new count alone leaves the
        // report texts untouched.
        TextViewBindingAdapter.setText(this.tvXlsc, hrExceptionCountTimes);
    }
    // Mask 0xc is the bmi bit plus the full-refresh bit; the BMI text is shown as given, with no
    // unit added.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.tvBmi, bmi);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): hrExceptionCount
      flag 2 (0x4L): bmi
      flag 3 (0x8L): null
    flag mapping end*/
}
