/*
 * Fills an emergency contact row from two variables: the list position becomes a numbered label,
 * and the contact supplies the name, relation and phone. setContact and setPosition store their
 * value, set their own dirty bit and request a rebind; setVariable routes BR ids to these setters
 * and returns false for any other id. executeBindings takes and clears the flags under the lock,
 * then rewrites only the text views whose inputs changed, with bit 0x4 standing for a full
 * refresh. The edit icon is only located by id and is never written here.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_contact_list: an emergency contact: its number in the list (position), name,
 * relation and phone (contact), and the edit icon.
 */
public class ItemContactListBindingImpl extends ItemContactListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout, 1 to 4 are the views with bindings, 5 is the view
        // found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit icon needs an id lookup; the four text views have binding expressions and
        // are placed without this table.
        sViewsWithIds.put(R.id.iv_edit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indices 0 to 5; a smaller count would leave no room for the icon in slot
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and each bound text view get their lookup tags cleared once they sit in the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks 0x6 and 0x5 in executeBindings, so all four texts are
                // written even before any variable is set.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type for either id fails its cast with a ClassCastException.
        if (BR.contact == variableId) {
            setContact((com.zt.sczs.commonview.bean.Contact) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.zt.sczs.commonview.bean.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // The bit is ORed in, so a pending position change (0x2) is kept and both changes are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's position property before the rebind is scheduled.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.zt.sczs.commonview.bean.Contact contact = mContact;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String stringPosition = null;
        java.lang.String contactName = null;
        java.lang.String contactTel = null;
        java.lang.String contactRelation = null;

        // 0x6 is the position bit or the full-refresh bit. For example, setContact alone leaves
        // 0x1, and 0x1 & 0x6 is 0, so the label keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(position); rows are numbered from 1
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // safeUnbox turns a null position into 0, so the label then ends in 1. Position 2
            // gives the fixed prefix followed by 3.
            stringPosition = ("紧急联系人") + ((androidxDatabindingViewDataBindingSafeUnboxPosition) + (1));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null contact, the three strings stay null and are still written below, which
            // empties the name, relation and phone.
            if (contact != null) {
                // read contact.name
                contactName = contact.getName();
                // read contact.tel
                contactTel = contact.getTel();
                // read contact.relation
                contactRelation = contact.getRelation();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringPosition);
        }
        // 0x5 is the contact bit or the full-refresh bit, so a position change alone leaves these
        // three views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
