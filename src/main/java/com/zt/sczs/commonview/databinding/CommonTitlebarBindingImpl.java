/*
 * Concrete binding that shows mTitle in the TextView mboundView1 and fills statusbarView with
 * mBackground as a color drawable, using white when no background is set. Setters store their
 * value, OR a bit into mDirtyFlags inside synchronized(this) and request a rebind. executeBindings
 * copies and zeroes the flags, then updates only the views whose masks match. The constructor ends
 * with invalidateAll, which sets the one bit both masks share, so the first pass draws every view.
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

public class CommonTitlebarBindingImpl extends CommonTitlebarBinding {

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

  public CommonTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Three binding slots: 0 the root RelativeLayout used as statusbarView, 1 the title TextView
      // and 2 leftBack.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonTitlebarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked, so the local field count is 0 and onFieldChange has
    // nothing to report.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    // Tags that helped mapBindings find the views are cleared now that the views are held in
    // fields.
    this.mboundView1.setTag(null);
    this.statusbarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x4; it matches both masks tested later, 0x5 for the title and
        // 0x6 for the background.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a set or an invalidation has happened that executeBindings has not
        // consumed yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids yield false so the caller can tell this layout has no such variable; a value of
    // the wrong class fails the cast with ClassCastException.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setBackground(@Nullable Integer Background) {
    this.mBackground = Background;
    synchronized(this) {
      // Only the background bit: 0x2 & 0x5 is 0, so the title text is not reset.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.background);
    // The rebind is scheduled, not run, so a following setTitle joins the same pass.
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a set that arrives mid-pass raises a
      // new bit and a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Integer background = mBackground;
    int colorBackgroundWhiteDefault = 0;
    boolean boxingBinding = false;
    if ((dirtyFlags & 0x6L) != 0) {

        // without a background the status bar falls back to white
        boxingBinding = background == null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (boxingBinding) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // Example: background null gives Color.WHITE; background 0xFF0000FF unboxes and is used
        // directly.
        colorBackgroundWhiteDefault = boxingBinding ? android.graphics.Color.WHITE : background;
    }
    // Title mask 0x5 fires on a title change or a full refresh only.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The color becomes a ColorDrawable that replaces the view's background.
        ViewBindingAdapter.setBackground(this.statusbarView, Converters.convertColorToDrawable(colorBackgroundWhiteDefault));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): background
      flag 2 (0x4L): null
      flag 3 (0x8L): background != null ? background : android.graphics.Color.WHITE
      flag 4 (0x10L): background != null ? background : android.graphics.Color.WHITE
    flag mapping end*/
}
