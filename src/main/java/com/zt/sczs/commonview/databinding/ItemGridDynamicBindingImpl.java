/*
 * Concrete binding for one grid cell that shows the unnamed ImageView mboundView1 only when mType
 * equals "video" and hides it with GONE otherwise. setType stores the value, raises bit 0x1 under
 * the object lock and schedules a rebind. executeBindings takes and clears the flags, compares the
 * type and sets the visibility. The constructor's invalidateAll raises bit 0x2, so the first pass
 * sets visibility even if setType is never called, and then the icon is hidden.
 */
package com.zt.sczs.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.zt.sczs.commonview.BR;
import com.zt.sczs.commonview.R;

public class ItemGridDynamicBindingImpl extends ItemGridDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are filled by id; slot 0 (the FrameLayout root) and slot 1 (the overlay
    // ImageView) are found by mapBindings through their tags.
    sViewsWithIds.put(R.id.image_iv, 2);
    sViewsWithIds.put(R.id.close_iv, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public ItemGridDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Four slots, one for each view held by this binding or its parent class.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGridDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (SelectableRoundedImageView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Both views had tags only so mapBindings could place them; the tags are cleared once they are
    // in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; together with the type bit 0x1 it forms the 0x3 mask that
        // executeBindings tests.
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
    // Any id other than BR.type returns false; a non-String value throws ClassCastException at the
    // cast.
    if (BR.type == variableId) {
      setType((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable String Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setType during the pass raises a new bit and is
      // bound next time.
      mDirtyFlags = 0;
    }
    java.lang.String type = mType;
    int typeViewVISIBLEViewGONE = 0;
    boolean typeEquals = false;
    if ((dirtyFlags & 0x3L) != 0) {

        if (type != null) {
            // equals is case-sensitive and skipped for null, so null or "Video" leave typeEquals
            // false and the icon GONE.
            typeEquals = (type).equals("video");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (typeEquals) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        // the overlay icon is only shown for videos
        typeViewVISIBLEViewGONE = (typeEquals) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // GONE rather than INVISIBLE, so a hidden icon takes no space in layout.
        this.mboundView1.setVisibility(typeViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): type
      flag 1 (0x2L): null
      flag 2 (0x4L): typeEquals ? android.view.View.VISIBLE : android.view.View.GONE
      flag 3 (0x8L): typeEquals ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
