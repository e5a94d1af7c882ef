/*
 * Applies the header's title and bar color to its views and tracks which values changed in a
 * three-bit dirty mask. Each setter stores its value, sets its bit, notifies observers of the
 * property id and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and updates only the views whose inputs changed.
 */
package com.zt.sczs.commonview.databinding;

import android.graphics.drawable.Drawable;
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

public class BaseColorHeaderBindingImpl extends BaseColorHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Bit 1 is the title, bit 2 the bar color and bit 4 a full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public BaseColorHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BaseColorHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.barColor == variableId) {
            // Unboxes the Integer, so a null value for barColor throws NullPointerException.
            setBarColor((Integer) variable);
        } else {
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
    public void setBarColor(int BarColor) {
        this.mBarColor = BarColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.barColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int barColor = mBarColor;

        long dirtyFlagsAny;
        // Mask 5 means title or full refresh, and mask 6 means color or full refresh. Example:
        // after only setTitle the flags are 1, so 1 & 5 = 1 updates the text while 1 & 6 = 0
        // leaves the background alone. After invalidateAll the flags are 4, and both updates
        // apply.
        dirtyFlagsAny = dirtyFlags & 5;
        long dirtyFlagsColor;
        dirtyFlagsColor = dirtyFlags & 6;
        Drawable barColorDrawable = null;
        if (dirtyFlagsColor != 0) {
            // A color of 0 still becomes a ColorDrawable, so the background is replaced rather
            // than removed.
            barColorDrawable = Converters.convertColorToDrawable(barColor);

        }
        if (dirtyFlagsColor != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, barColorDrawable);
        }
        if (dirtyFlagsAny != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
}
