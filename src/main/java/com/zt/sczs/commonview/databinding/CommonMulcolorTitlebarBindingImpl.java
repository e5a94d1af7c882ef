/*
 * Concrete title bar binding that writes mTitle into the unnamed TextView mboundView1 and paints
 * statusbarView with mBackground as a color drawable. Each setter stores its value, raises one bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. invalidateAll, called once from
 * the constructor, sets the bit that refreshes both views, so the first pass always draws title
 * and background.
 */
package com.zt.sczs.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zt.sczs.commonview.BR;
import com.zt.sczs.commonview.R;

public class CommonMulcolorTitlebarBindingImpl extends CommonMulcolorTitlebarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_back, 2);
  }

  // views
  @NonNull
  private final TextView mboundView1;

  public CommonMulcolorTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Three slots are mapped: 0 the root RelativeLayout, which becomes statusbarView, 1 the
      // title TextView and 2 leftBack.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonMulcolorTitlebarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    // The tags only served to locate views during mapBindings, so they are cleared once the views
    // sit in fields.
    this.mboundView1.setTag(null);
    this.statusbarView.setTag(null);
    // Links this binding to the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: bit 0x4 is in both masks tested later (0x5 and 0x6), so this
        // single bit refreshes title and background.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts at all ones, but the constructor's invalidateAll has already reset it
        // to 0x4 before any caller can ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id other than BR.title or BR.background returns false so the caller knows the variable is
    // not used here; a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.background == variableId) {
      setBackground((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Only the title bit: 0x1 & 0x6 is 0, so a title change leaves the background untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    // requestRebind schedules executeBindings rather than running it, so setting title and
    // background together leads to one pass.
    super.requestRebind();
  }
  @Override
  public void setBackground(@Nullable Integer Background) {
    this.mBackground = Background;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.background);
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a setter that runs after this raises a fresh bit and a
      // new rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Integer background = mBackground;
    int colorBackgroundGreenDefault = 0;
    boolean boxingBinding = false;
    if ((dirtyFlags & 0x6L) != 0) {

        // without a background the status bar falls back to green
        boxingBinding = background == null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (boxingBinding) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // Example: background null gives Color.GREEN; background 0xFF000000 is unboxed and used as
        // is.
        colorBackgroundGreenDefault = boxingBinding ? android.graphics.Color.GREEN : background;
    }
    // 0x5 is the title bit plus the full-refresh bit, so a background-only change skips setText.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // convertColorToDrawable wraps the int in a ColorDrawable, which replaces any background
        // the view had.
        ViewBindingAdapter.setBackground(this.statusbarView, Converters.convertColorToDrawable(colorBackgroundGreenDefault));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): background
      flag 2 (0x4L): null
      flag 3 (0x8L): background != null ? background : android.graphics.Color.GREEN
      flag 4 (0x10L): background != null ? background : android.graphics.Color.GREEN
    flag mapping end*/
}
