/*
 * Writes the chosen user's name and phone number into two TextViews of activity_search_user and
 * drives the included title bar binding in the same pass. Each of these sets a bit under the
 * instance lock: setUser stores the bean and sets 0x2, invalidateAll sets 0x4, and a whole-object
 * include change sets 0x1. executeBindings takes and clears the bits, rewrites both texts when 0x2
 * or 0x4 is set, then runs the include.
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
 * Writes user into the tagged views of activity_search_user. The included title bar is bound along
 * with this binding.
 */
public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, the two bound TextViews 1 and 2, the common_titlebar include 3,
        // then et_phone 4, tv_search 5, ll_view 6 and tv_flage 7, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"common_titlebar"},
            new int[] {3},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_view, 6);
        sViewsWithIds.put(R.id.tv_flage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in field order: 4 to etPhone, 3 to include, 6 to llView, 7 to tvFlage and
        // 5 to tvSearch. The count of 1 is the observed include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Tags of the matched views are cleared after mapBindings has used them.
        this.mboundView2.setTag(null);
        // Makes the include a child binding, rebound and counted with this one.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is inside the 0x6 mask, so a full refresh rewrites both texts.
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
        // The include's own pending work makes this binding pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is handled; other ids report false.
        if (BR.user == variableId) {
            setUser((com.zt.sczs.commonview.bean.SearchUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zt.sczs.commonview.bean.SearchUserBean User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner for its observers.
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
        // Bit 0x1 is outside the 0x6 mask, so an include change leads to no text write here, only
        // to the nested pass.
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
            // Snapshot and clear under one lock, so a setUser during the pass sets new bits and
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.SearchUserBean user = mUser;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // Both texts come from the same snapshot of user. A null user gives null for both;
                // for example, after setUser(null) both views are handed null text.
                mboundView1Text = user != null ? user.getUserName() : null;
                mboundView2Text = user != null ? user.getPhonenumber() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        // The include is brought up to date after this layout's own writes.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
