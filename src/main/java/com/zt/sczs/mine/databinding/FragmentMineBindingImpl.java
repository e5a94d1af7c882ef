/*
 * Fills the Mine tab from a MineViewModel. The header shows the user held in the view model's user
 * LiveData, and twelve RelativeLayout rows send their clicks to view model methods. mapBindings
 * places the root and the rows in slots 0 to 12 by binding tags, and 35 more views in slots 13 to
 * 47 by id. The constructor passes these to the parent, keeps the rows, creates one click callback
 * per row and requests the first pass. setViewmodel and LiveData changes set dirty flags:
 * executeBindings refreshes the header on any flag but sets the listeners only on a full
 * invalidate.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.fragment_mine: the Mine tab: the user header, the watch entry with its battery,
 * and the rows whose clicks go to the view model.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.zt.sczs.mine.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no include tags, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 is the root LinearLayout, 1 to 12 are the views with bindings, 13 to 47 are
        // the views found by id.
        sIncludes = null;
        // Each entry maps a view id to its slot. For example, R.id.iv_avator goes to slot 15,
        // which the constructor casts and passes as ivAvator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 13);
        sViewsWithIds.put(R.id.ll_info, 14);
        sViewsWithIds.put(R.id.iv_avator, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.ll_watch_device, 19);
        sViewsWithIds.put(R.id.iv_divice_bracelet, 20);
        sViewsWithIds.put(R.id.iv_battery, 21);
        sViewsWithIds.put(R.id.tv_battery, 22);
        sViewsWithIds.put(R.id.iv_device_enter_bracelet, 23);
        sViewsWithIds.put(R.id.iv_jkda, 24);
        sViewsWithIds.put(R.id.iv_jkda_enter, 25);
        sViewsWithIds.put(R.id.iv_divice, 26);
        sViewsWithIds.put(R.id.iv_device_enter, 27);
        sViewsWithIds.put(R.id.iv_collect, 28);
        sViewsWithIds.put(R.id.iv_collect_enter, 29);
        sViewsWithIds.put(R.id.iv_order, 30);
        sViewsWithIds.put(R.id.iv_order_enter, 31);
        sViewsWithIds.put(R.id.iv_address, 32);
        sViewsWithIds.put(R.id.iv_address_enter, 33);
        sViewsWithIds.put(R.id.iv_contacts, 34);
        sViewsWithIds.put(R.id.iv_contacts_enter, 35);
        sViewsWithIds.put(R.id.iv_myreport, 36);
        sViewsWithIds.put(R.id.iv_myreport_enter, 37);
        sViewsWithIds.put(R.id.iv_heartrate, 38);
        sViewsWithIds.put(R.id.iv_heartrate_enter, 39);
        sViewsWithIds.put(R.id.iv_tjreport, 40);
        sViewsWithIds.put(R.id.iv_tjreport_enter, 41);
        sViewsWithIds.put(R.id.iv_myphoto, 42);
        sViewsWithIds.put(R.id.iv_myphoto_enter, 43);
        sViewsWithIds.put(R.id.iv_feedback, 44);
        sViewsWithIds.put(R.id.iv_feedback_enter, 45);
        sViewsWithIds.put(R.id.iv_setting, 46);
        sViewsWithIds.put(R.id.iv_setting_enter, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 12 are kept only so listeners can be attached; none of them is exposed to callers.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the slot count: 13 tagged views plus 35 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the user LiveData. Arguments follow the
        // parent's alphabetical parameters, so the first, ivAddress, is bindings[32], the slot of
        // R.id.iv_address.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to place the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 1);
        // Each callback gets this binding as its listener and a number from 1 to 12, matching the
        // cases of _internalCallbackOnClick. mCallbackN goes on mboundViewN, so number, case and
        // row must change together.
        mCallback2 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.zt.sczs.mine.generated.callback.OnClickListener(this, 12);
        // Called last, after the callbacks exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and matches both masks in executeBindings, so the
                // next pass sets the header and all twelve listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three flags still set means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is taken; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zt.sczs.mine.fragment.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zt.sczs.mine.fragment.MineViewModel Viewmodel) {
        // Stored before the flag is set so the pass reads the new view model. Flag 0x2 matches
        // mask 0x7 only, so the header rebinds while the listeners stay as they are.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewmodel property; the views change only in the
        // pass.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the user LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLiveDataUser((androidx.lifecycle.MutableLiveData<com.zt.sczs.commonview.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLiveDataUser(androidx.lifecycle.MutableLiveData<com.zt.sczs.commonview.bean.User> ViewmodelLiveDataUser, int fieldId) {
        // LiveData reports a change as BR._all. That sets flag 0x1, and returning true makes the
        // base class request a rebind.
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
        // Flags are read and cleared under the lock, so a change during the pass sets them again
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLiveDataUserUserName = null;
        java.lang.String viewmodelLiveDataUserAvatar = null;
        java.lang.String imgUrlUtilsJoinViewmodelLiveDataUserAvatar = null;
        androidx.lifecycle.MutableLiveData<com.zt.sczs.commonview.bean.User> viewmodelLiveDataUser = null;
        com.zt.sczs.commonview.bean.User viewmodelLiveDataUserGetValue = null;
        com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;

        // Mask 0x7: a changed user value (0x1), a new view model (0x2) or a full invalidate (0x4)
        // each refresh the header.
        if ((dirtyFlags & 0x7L) != 0) {
                // The header shows the user the view model last loaded: name and avatar.
                if (viewmodel != null) {
                    // The LiveData is fetched from the current view model on each header pass, so
                    // a new view model brings its own LiveData.
                    viewmodelLiveDataUser = viewmodel.getLiveDataUser();
                }
                // Moves the observer on field 0 to this LiveData, dropping the one on the previous
                // LiveData; with null, nothing is observed. LiveData updates reach onFieldChange
                // only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewmodelLiveDataUser);
                if (viewmodelLiveDataUser != null) {
                    viewmodelLiveDataUserGetValue = viewmodelLiveDataUser.getValue();
                }
                // A missing view model, LiveData or user value leaves name and avatar null.
                // Example: a user with a name but no avatar sets the name text and sends a null
                // avatar to ImgUrlUtils.join.
                if (viewmodelLiveDataUserGetValue != null) {
                    viewmodelLiveDataUserUserName = viewmodelLiveDataUserGetValue.getUserName();
                    viewmodelLiveDataUserAvatar = viewmodelLiveDataUserGetValue.getAvatar();
                }
                // join runs on every header pass, with a null argument when no avatar was read.
                imgUrlUtilsJoinViewmodelLiveDataUserAvatar = com.zt.sczs.commonview.utils.ImgUrlUtils.join(viewmodelLiveDataUserAvatar);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The joined URL goes to ivAvator through loadCircleImage2, and the user name goes to
            // tvUsername; a null name leaves the text empty.
            com.zt.sczs.commonview.utils.glide.ImageViewAttrAdapter.loadCircleImage2(this.ivAvator, imgUrlUtilsJoinViewmodelLiveDataUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewmodelLiveDataUserUserName);
        }
        // Only the full-invalidate bit 0x4 matches here; setViewmodel and user changes never reach
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners hold no variable, so they are set once per full rebind; a click
            // reads the current view model when it fires.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }
    /**
     * Ids outside 1 to 12 match no case and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null view model the click does nothing.
        switch (sourceId) {
            // Row 1 (mboundView1) calls archivesClick.
            case 1: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.archivesClick();
                }
                break;
            }
            // Row 2 calls deviceClick.
            case 2: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.deviceClick();
                }
                break;
            }
            // Row 3 calls collectClick.
            case 3: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.collectClick();
                }
                break;
            }
            // Row 4 calls myorderClick.
            case 4: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.myorderClick();
                }
                break;
            }
            // Row 5 calls receiveaddressClick.
            case 5: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.receiveaddressClick();
                }
                break;
            }
            // Row 6 calls contactsClick.
            case 6: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.contactsClick();
                }
                break;
            }
            // Row 7 calls myReportClick.
            case 7: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.myReportClick();
                }
                break;
            }
            // Row 8 calls heartrateClick.
            case 8: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.heartrateClick();
                }
                break;
            }
            // Row 9 calls physicalCheckClick.
            case 9: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.physicalCheckClick();
                }
                break;
            }
            // Row 10 calls myPhotoClick.
            case 10: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.myPhotoClick();
                }
                break;
            }
            // Row 11 calls feedbackClick.
            case 11: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.feedbackClick();
                }
                break;
            }
            // Row 12 (mboundView12) calls setupClick.
            case 12: {
                com.zt.sczs.mine.fragment.MineViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.setupClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.liveDataUser
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
