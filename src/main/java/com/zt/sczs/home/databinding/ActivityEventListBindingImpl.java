/*
 * Builds the binding for activity_event_list and shows a TextView based on isEmpty. The public
 * constructor has mapBindings fill ten slots with the title bar include in slot 2. The private
 * constructor passes eight views and the include to the parent and keeps the root and slot 1
 * TextView here. mDirtyFlags uses three bits: title bar (0x1), isEmpty (0x2) and invalidate (0x4).
 * Setters and change callbacks set them, and executeBindings clears them, updates the TextView and
 * then runs the title bar's bindings.
 */
package com.zt.sczs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

/**
 * Writes isEmpty into the tagged views of activity_event_list. The included title bar is bound
 * along with this binding.
 */
public class ActivityEventListBindingImpl extends ActivityEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include sits at index 2, because slot 1 is already taken by the tagged
        // TextView that isEmpty drives.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"common_titlebar"},
            new int[] {2},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        // Slots 3 to 9 are found by id; slots 0 to 2 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_start, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
        sViewsWithIds.put(R.id.ll_end, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
        sViewsWithIds.put(R.id.smartrefreshlayout, 7);
        sViewsWithIds.put(R.id.recycleview, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0: the title bar, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the TextView whose visibility comes from isEmpty, so its binding tag is
        // cleared too.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's bit with no variable. It falls in the 0x6 mask, so a full
                // invalidate also recomputes the TextView's visibility.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar keeps this binding pending as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isEmpty is accepted, and any other id returns false. A value that is not a
        // Boolean or null throws ClassCastException in the cast.
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Here isEmpty is bit 1 (0x2), because bit 0 is taken by the title bar include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
        // Only schedules a pass; the view is updated later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this binding's lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonTitlebarBinding Include, int fieldId) {
        // A whole-object change of the title bar sets bit 0, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setIsEmpty during the pass sets bit 1 again for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int mboundView1Vis = 0;

        // 0x6 is isEmpty (0x2) plus invalidate (0x4). A title bar change alone (0x1) skips this.
        // Examples: null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, so an unset value hides the TextView.
                mboundView1Vis = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The empty note shows only while the list is known to be empty.
            this.mboundView1.setVisibility(mboundView1Vis);
        }
        // Runs after this binding's own view is updated, so the title bar's pending bindings run
        // in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
