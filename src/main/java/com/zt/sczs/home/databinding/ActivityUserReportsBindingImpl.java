/*
 * Binds a UserReportsInfoBean to six TextViews and also hosts an included title bar binding.
 * mapBindings fills a 13-slot view array: sViewsWithIds places id-only views, and sIncludes places
 * the title bar at slot 7. The private constructor then casts typed views out of that array.
 * Setters and change callbacks set bits in mDirtyFlags under the object lock. executeBindings
 * takes a snapshot of those bits and clears them, rebuilds the label strings only when the data or
 * all bit is set, and then rebinds the included title bar.
 */
package com.zt.sczs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.home.BR;
import com.zt.sczs.home.R;

public class ActivityUserReportsBindingImpl extends ActivityUserReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of thirteen matches the size given to mapBindings. Slot 0, the root
        // LinearLayout, contains the include, and the include's binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {7},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        // Views listed here get array slots 8 to 12 by id but are bound to no expression. Slots 1
        // to 6 hold the TextViews whose text executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_mydoctor, 8);
        sViewsWithIds.put(R.id.tv_mydoctor, 9);
        sViewsWithIds.put(R.id.iv_mydoctor, 10);
        sViewsWithIds.put(R.id.recycle_mydoctor, 11);
        sViewsWithIds.put(R.id.recycle_reports, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must cover the highest slot read below, which is 12, and the include
        // slot given in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included title bar, which onFieldChange sees as field
        // 0. Arguments must follow the superclass constructor's order; for example, tvUsername
        // comes from slot 1 and tvAge from slot 3.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and each expression-bound TextView have their tag cleared once mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvHeight.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSex.setTag(null);
        this.tvUsername.setTag(null);
        this.tvWeight.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.include);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings fills every text view even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and falls inside the 0x6 mask that executeBindings tests, so
                // text is recomputed. The include's own pending work is invalidated separately on
                // the next line.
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
        // Pending work in the title bar counts as pending here too, so anything waiting on this
        // binding also waits on the include.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing. A value that
        // is not a UserReportsInfoBean makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.zt.sczs.commonview.bean.UserReportsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zt.sczs.commonview.bean.UserReportsInfoBean Data) {
        // Null is accepted. executeBindings then keeps its defaults, so the name label renders as
        // its prefix followed by "null" and the age shows 0.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as dirty; requestRebind schedules executeBindings rather than
            // running it immediately.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include registered in the constructor; any other local field id
                // returns false.
                return onChangeInclude((com.zt.sczs.commonview.databinding.CommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zt.sczs.commonview.databinding.CommonTitlebarBinding Include, int fieldId) {
        // Only whole-binding changes of the include set bit 0x1, and any other field id returns
        // false. Bit 0x1 lies outside the 0x6 mask, so it does not rebuild the text.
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
            // The snapshot and the clear happen under the same lock, so a setter running during
            // this pass sets fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataAge = 0;
        boolean dataSexEqualS1 = false;
        java.lang.String dataUserName = null;
        java.lang.String dataPhoneNumber = null;
        com.zt.sczs.commonview.bean.UserReportsInfoBean data = mData;
        java.lang.String dataSex = null;
        java.lang.String dataWeight = null;
        java.lang.String dataHeight = null;
        java.lang.String ageText = null;
        java.lang.String userNameText = null;
        java.lang.String phoneText = null;
        java.lang.String weightText = null;
        java.lang.String heightText = null;
        java.lang.String sexText = null;

        // 0x6 is data (0x2) combined with all (0x4). A pass triggered only by the include (0x1)
        // skips all string work and every setText call.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults above stand: age 0 and null strings, which
                // concatenation turns into the text "null".
                if (data != null) {
                    // read data.age
                    dataAge = data.getAge();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.sex
                    dataSex = data.getSex();
                    // read data.weight
                    dataWeight = data.getWeight();
                    // read data.height
                    dataHeight = data.getHeight();
                }


                // read ("年龄:")+(data.age)
                ageText = ("年龄:") + (dataAge);
                // read ("姓名:")+(data.userName)
                userNameText = ("姓名:") + (dataUserName);
                // read ("电话:")+(data.phoneNumber)
                phoneText = ("电话:") + (dataPhoneNumber);
                // read ("体重:")+(data.weight)
                weightText = ("体重:") + (dataWeight);
                // read ("身高:")+(data.height)
                heightText = ("身高:") + (dataHeight);
                // read "1".equals(data.sex)
                dataSexEqualS1 = ("1").equals(dataSex);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSexEqualS1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (data.age) + ("岁")
                ageText = (ageText) + ("岁");
                // read data.sex == "1" ? "女" : "男"
                dataSex = ((dataSexEqualS1) ? ("女") : ("男"));
                // read (weight) + ("kg")
                weightText = (weightText) + ("kg");
                // read (height) + ("cm")
                heightText = (heightText) + ("cm");
                // read ("性别:")+(sex)
                sexText = ("性别:") + (dataSex);
        }
        // Uses the same mask as the computation, so the views are written only when their text was
        // rebuilt in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, sexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weightText);
        }
        // The include is rebound on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): data
        flag 2 (0x4L): all
        flag 3 (0x8L): data.sex is not "1"
        flag 4 (0x10L): data.sex is "1"
    flag mapping end*/
}
