/*
 * Fills one address row from a ReceiveAddressBean: the receiver name, the phone, the region and
 * detail joined by a space, and a default mark that is visible only when defaultAddr equals 1.
 * setAddress and invalidateAll set dirty flags and schedule a rebind. executeBindings clears the
 * flags under the lock and, if either was set, recomputes every value and writes all four views.
 * The edit icon is only looked up by id and is never bound.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_receive_address: an address (address): receiver, phone, the default mark,
 * region and detail, and the edit icon.
 */
public class ItemReceiveAddressBindingImpl extends ItemReceiveAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 to 4 are the views with bindings, 5 is the view
        // found by id.
        sIncludes = null;
        // iv_edit goes to slot 5. The views with binding expressions fill slots 1 to 4 through
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReceiveAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceiveAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by argument position: 5 is ivEdit, 4 tvAddress, 3 tvDefalut, 1 tvName and 2
        // tvPhone. A slot mixed up here would put text in the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used for mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvDefalut.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first frame shows the bean. Before any setAddress call, that
        // means an empty name and phone, a lone space as the address and a hidden default mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, but the result is non-zero, so a full rebind
                // still follows.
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
        // Only BR.address is accepted; other ids return false and change nothing. A value of
        // another type throws ClassCastException at the cast.
        if (BR.address == variableId) {
            setAddress((com.zt.sczs.commonview.bean.ReceiveAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.zt.sczs.commonview.bean.ReceiveAddressBean Address) {
        // Null is allowed: the next rebind then shows no name or phone, hides the default mark and
        // sets the address to a single space.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.address are told first. requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the same bean show only after
        // setAddress or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setAddress during the writes below
        // leaves a new flag and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.ReceiveAddressBean address = mAddress;
        java.lang.String addressName = null;
        java.lang.String addressTel = null;
        java.lang.String addressRegion = null;
        java.lang.String addressAddress = null;
        java.lang.String stringAddress = null;
        boolean addressDefaultAddrInt1 = false;
        int addressDefaultAddrInt1ViewVISIBLEViewGONE = 0;

        // Both flags lead to the same full recompute. Example: region "A" with a null address
        // gives "A ", and defaultAddr 1 gives VISIBLE while 0 or 2 give GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (address != null) {
                // read address.name
                addressName = address.getName();
                // read address.tel
                addressTel = address.getTel();
                // read address.region
                addressRegion = address.getRegion();
                // read address.address
                addressAddress = address.getAddress();
                // read address.defaultAddr == 1
                addressDefaultAddrInt1 = address.getDefaultAddr() == 1;
            }
            // read region + " " + address
            stringAddress = ((addressRegion == null ? "" : addressRegion) + (" ")) + (addressAddress == null ? "" : addressAddress);
            // read address.defaultAddr == 1 ? View.VISIBLE : View.GONE
            addressDefaultAddrInt1ViewVISIBLEViewGONE = (addressDefaultAddrInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, addressTel);
            // GONE rather than INVISIBLE, so a row without the mark takes up no space for it.
            this.tvDefalut.setVisibility(addressDefaultAddrInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, stringAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
