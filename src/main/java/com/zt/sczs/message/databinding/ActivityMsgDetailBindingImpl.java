/*
 * Concrete binding for the message detail layout. It pulls views out of the inflated tree into
 * fields and writes the bound message's title, content and creation time into three text views.
 * Changes are tracked in a 64-bit dirty mask guarded by the instance lock. setData and
 * invalidateAll set bits and request a rebind, then executeBindings snapshots and clears the mask
 * and pushes text only when a relevant bit was set. No observable fields are watched, so only
 * explicit setData or invalidateAll calls cause updates.
 */
package com.zt.sczs.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.message.BR;
import com.zt.sczs.message.R;

public class ActivityMsgDetailBindingImpl extends ActivityMsgDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids get slots 4 to 11 of the bindings array. Slots 0 to 3 hold the root and the
    // three expression-bound text views, which have no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusbar_view, 4);
    sViewsWithIds.put(R.id.left_back, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    sViewsWithIds.put(R.id.rl_button, 9);
    sViewsWithIds.put(R.id.tv_refuse, 10);
    sViewsWithIds.put(R.id.tv_accept, 11);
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

  public ActivityMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, covering indexes 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Attaches this binding to the root view so later lookups on that view find it.
    setRootTag(root);
    // The field initializer sets every dirty bit, but this call replaces the mask with 0x2, so the
    // first pass still writes all three texts.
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
    // Any other id returns false, telling the caller that the variable does not belong to this
    // layout.
    if (BR.data == variableId) {
      setData((com.zt.sczs.commonview.bean.MsgResultBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zt.sczs.commonview.bean.MsgResultBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 records the data change. notifyPropertyChanged then informs listeners of BR.data
      // before the rebind request.
      mDirtyFlags |= 0x1L;
    }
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
      // The mask is read and zeroed under the lock, so changes made during this pass set fresh
      // bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataContent = null;
    com.zt.sczs.commonview.bean.MsgResultBean data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataCreateTime = null;

    // Mask 0x3 covers the data bit and the invalidate bit. For example, after only setData the
    // mask is 0x1, and 0x1 & 0x3 is nonzero, so the texts update.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null, and the text views are cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
      flag mapping end*/
}
