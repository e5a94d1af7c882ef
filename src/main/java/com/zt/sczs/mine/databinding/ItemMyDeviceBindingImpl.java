/*
 * Shows a MyBleDevice in item_my_device: its name and a "MAC: " line are written to two TextViews,
 * while the battery and connection views are only located by id and nothing here fills them.
 * setDevice and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then writes the texts. The constructor
 * invalidates, so the first pass writes both texts even when no device is ever set.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_my_device: a bound ECG device (device): name and MAC, with its connection
 * state and battery set by the adapter.
 */
public class ItemMyDeviceBindingImpl extends ItemMyDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root LinearLayout, 1 to 2 are the views with bindings, 3 to 4 are the
        // views found by id.
        sIncludes = null;
        // Views with an id but no binding expression are found through this map, which is keyed by
        // view id with the array slot as value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_battery, 3);
        sViewsWithIds.put(R.id.tv_connect, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 5 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvDevicename.setTag(null);
        this.tvMac.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; assigning it replaces the all-ones start value, so
                // only that bit remains set.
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
        if (BR.device == variableId) {
            setDevice((com.zt.sczs.commonview.bean.MyBleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.zt.sczs.commonview.bean.MyBleDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setDevice that arrives after this point
        // raises fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.MyBleDevice device = mDevice;
        java.lang.String deviceLEName = null;
        java.lang.String deviceMac = null;
        java.lang.String stringMac = null;

        // Mask 0x3 matches either bit. With a null device both reads are skipped, so the name
        // stays null and the MAC line reads "MAC: null", because Java concatenation writes null as
        // that word.
        if ((dirtyFlags & 0x3L) != 0) {
            if (device != null) {
                // read device.LEName
                deviceLEName = device.getLEName();
                // read device.mac
                deviceMac = device.getMac();
            }
            // read "MAC: " + device.mac
            stringMac = ("MAC: ") + (deviceMac);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicename, deviceLEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMac, stringMac);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
