/*
 * Wires five rows to viewmodel click handlers, toggles a row by whether
 * UserUtils.INSTANCE.getBloodMonitorCycleId() is above zero, and forwards refreshes to the
 * included title bar. Each row gets a listener object carrying a source id.
 * _internalCallbackOnClick dispatches that id to the matching handler and reads the current
 * viewmodel at click time. executeBindings reads and clears the dirty bits under the lock and
 * applies listeners and visibility only on a full refresh, since none of that work reads the
 * viewmodel.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

public class ActivitySetupBindingImpl extends ActivitySetupBinding implements com.zt.sczs.mine.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // 23 slots: 0 to 7 are views used by expressions, with 6 being rlMonitor; 8 is the
        // included title bar; 9 to 22 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {8},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_msg, 9);
        sViewsWithIds.put(R.id.switch_button_msg, 10);
        sViewsWithIds.put(R.id.fl_notice, 11);
        sViewsWithIds.put(R.id.switch_button_notice, 12);
        sViewsWithIds.put(R.id.rl_sport_target, 13);
        sViewsWithIds.put(R.id.rl_sleep_target, 14);
        sViewsWithIds.put(R.id.rl_yhxy, 15);
        sViewsWithIds.put(R.id.rl_yszc, 16);
        sViewsWithIds.put(R.id.tv_monitor, 17);
        sViewsWithIds.put(R.id.rl_clearcache, 18);
        sViewsWithIds.put(R.id.tv_cache, 19);
        sViewsWithIds.put(R.id.rl_version, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
        sViewsWithIds.put(R.id.tv_exit, 22);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    /**
     * mboundView5 is a plain View whose visibility follows rlMonitor, and the other unnamed ones
     * are click targets.
     */
    private final android.view.View mboundView5;
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    public ActivitySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor's parameters; rlMonitor comes from slot 6 and is
        // the only named view that an expression also uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.zt.sczs.mine.utils.MySwitch) bindings[10]
            , (com.zt.sczs.mine.utils.MySwitch) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlMonitor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 2);
        // Called last so the listeners exist before the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, the full-refresh bit and the only bit that makes
                // executeBindings set listeners and visibility.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // A value that is not a SetupViewModel fails the cast; any other id returns false.
            setViewmodel((com.zt.sczs.mine.viewmodel.SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zt.sczs.mine.viewmodel.SetupViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings only tests 0x4, so a new viewmodel changes no
            // views; clicks still pick it up because the handlers read mViewmodel when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.mine.viewmodel.SetupViewModel viewmodel = mViewmodel;
        boolean viewmodelIsNoShowTargetValue = false;
        int rlMonitorVISIBLEViewGONE = 0;

        // Only a full refresh (0x4) enters here; a viewmodel change (0x2) or title bar change
        // (0x1) on its own leaves the rows as they are.
        if ((dirtyFlags & 0x4L) != 0) {

                // read UserUtils.INSTANCE.getBloodMonitorCycleId() > 0
                viewmodelIsNoShowTargetValue = (com.zt.sczs.commonview.utils.UserUtils.INSTANCE.getBloodMonitorCycleId() > 0);
            if((dirtyFlags & 0x4L) != 0) {
                if(viewmodelIsNoShowTargetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read UserUtils.INSTANCE.getBloodMonitorCycleId() > 0 ? View.VISIBLE : View.GONE
                    rlMonitorVISIBLEViewGONE = ((viewmodelIsNoShowTargetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set again on each full refresh, but the listener objects themselves
            // never change.
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            // mboundView5 and rlMonitor share one visibility value, so they appear and disappear
            // together.
            this.mboundView5.setVisibility(rlMonitorVISIBLEViewGONE);
            this.mboundView7.setOnClickListener(mCallback17);
            this.rlMonitor.setVisibility(rlMonitorVISIBLEViewGONE);
        }
        // Title bar bindings run last in every pass, including passes where only its bit is set.
        executeBindingsOn(include);
    }
    /**
     * Receives the source id given to each listener in the constructor; ids outside 1 to 5 match
     * no case and do nothing. Case 1 is handled inline and the others by helper methods of the
     * same shape.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.zt.sczs.mine.viewmodel.SetupViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // Clicks made before a viewmodel is set, or after it is set to null, are ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.accountManageClick();
                }
                break;
            }
            case 2:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 4:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            case 5:
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
        }
    }
    /**
     * Source id 2, from mboundView2; does nothing without a viewmodel, and neither sourceId nor
     * the view is used.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zt.sczs.mine.viewmodel.SetupViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.receiveaddressClick();
        }
    }
    /**
     * Source id 3, from mboundView3; ignored while no viewmodel is set.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zt.sczs.mine.viewmodel.SetupViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.contactsClick();
        }
    }
    /**
     * Source id 4, from mboundView4; ignored while no viewmodel is set.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zt.sczs.mine.viewmodel.SetupViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.feedbackClick();
        }
    }
    /**
     * Source id 5, from mboundView7; ignored while no viewmodel is set.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.zt.sczs.mine.viewmodel.SetupViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.aboutApp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): UserUtils.INSTANCE.getBloodMonitorCycleId() <= 0
        flag 4 (0x10L): UserUtils.INSTANCE.getBloodMonitorCycleId() > 0
    flag mapping end*/
}
