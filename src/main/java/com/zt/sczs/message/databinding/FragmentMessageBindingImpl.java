package com.zt.sczs.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.message.R;

/**
 * Message tab: one row per message type with its icon and unread count.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_msg_system, 1);
        sViewsWithIds.put(R.id.iv_system, 2);
        sViewsWithIds.put(R.id.tv_unread_system, 3);
        sViewsWithIds.put(R.id.rl_msg_tips, 4);
        sViewsWithIds.put(R.id.iv_tips, 5);
        sViewsWithIds.put(R.id.tv_unread_tips, 6);
        sViewsWithIds.put(R.id.rl_msg_alarm, 7);
        sViewsWithIds.put(R.id.iv_alarm, 8);
        sViewsWithIds.put(R.id.tv_unread_alarm, 9);
        sViewsWithIds.put(R.id.rl_msg_invitation, 10);
        sViewsWithIds.put(R.id.iv_invitation, 11);
        sViewsWithIds.put(R.id.tv_unread_invitation, 12);
        sViewsWithIds.put(R.id.rl_msg_apply, 13);
        sViewsWithIds.put(R.id.iv_apply, 14);
        sViewsWithIds.put(R.id.tv_unread_apply, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zt.sczs.commonview.views.UnReadCountTextView) bindings[9]
            , (com.zt.sczs.commonview.views.UnReadCountTextView) bindings[15]
            , (com.zt.sczs.commonview.views.UnReadCountTextView) bindings[12]
            , (com.zt.sczs.commonview.views.UnReadCountTextView) bindings[3]
            , (com.zt.sczs.commonview.views.UnReadCountTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
