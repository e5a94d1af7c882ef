/*
 * Concrete binding for fragment_home. A static map gives each of 21 view ids a slot in the array
 * that mapBindings fills from the inflated tree. The private constructor casts each slot and
 * passes it to FragmentHomeBinding in the superclass's field order, so a view's slot number and
 * its parameter position differ. The layout has no variables or observable fields, so a rebind
 * only clears the dirty flag.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot must be unique and lie between 1 and the count passed to mapBindings minus
        // one, because slot 0 holds the root and a higher slot would fall outside the array.
        sViewsWithIds.put(R.id.ll_alarm, 1);
        sViewsWithIds.put(R.id.tv_unread_alarm, 2);
        sViewsWithIds.put(R.id.tip_view, 3);
        sViewsWithIds.put(R.id.fl_icon, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.iv_disconn, 6);
        sViewsWithIds.put(R.id.tv_tip1, 7);
        sViewsWithIds.put(R.id.tv_tip2, 8);
        sViewsWithIds.put(R.id.iv_right_jt, 9);
        sViewsWithIds.put(R.id.smartrefreshlayout, 10);
        sViewsWithIds.put(R.id.class_header, 11);
        sViewsWithIds.put(R.id.ll_sport, 12);
        sViewsWithIds.put(R.id.magicprogress_foot, 13);
        sViewsWithIds.put(R.id.tv_foot, 14);
        sViewsWithIds.put(R.id.magicprogress_breath, 15);
        sViewsWithIds.put(R.id.tv_breath, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_module_manage, 18);
        sViewsWithIds.put(R.id.recycleview_module, 19);
        sViewsWithIds.put(R.id.iv_healthreport, 20);
        sViewsWithIds.put(R.id.iv_space, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 is the root LinearLayout, 1 to 21 the mapped ids and 22 the date tip,
        // found by its binding_22 tag. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // classHeader is passed first but reads slot 11, ivHealthreport reads slot 20, and tvTip
        // reads slot 22.
        super(bindingComponent, root, 0
            , (com.zt.sczs.commonview.views.MyClassicsHeader) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.liulishuo.magicprogresswidget.MagicProgressCircle) bindings[15]
            , (com.liulishuo.magicprogresswidget.MagicProgressCircle) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zt.sczs.home.widget.AnimTextView) bindings[16]
            , (com.zt.sczs.home.widget.AnimTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.zt.sczs.commonview.views.UnReadCountTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and tvTip carried the tags used while mapping; clearing them leaves the views
        // untagged, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock that invalidateAll and executeBindings use
            // keeps this check consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set while nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so clearing the dirty flag completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
