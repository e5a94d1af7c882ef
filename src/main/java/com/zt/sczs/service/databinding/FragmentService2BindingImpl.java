/*
 * Locates the views of fragment_service2 and hands them to FragmentService2Binding. A static table
 * maps each layout id to a slot in an array. The base class mapBindings walks the view tree and
 * fills that array, with slot 0 for the root. The private constructor then casts each slot to its
 * field type. Since the layout has no variables or observables, the rebind cycle only tracks a
 * dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

public class FragmentService2BindingImpl extends FragmentService2Binding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 35 are taken by ids in this table. Slot 0 stays free for the root view, which
        // is found by its tag rather than its id.
        sViewsWithIds = new SparseIntArray();
        // Example: a view with id smartrefreshlayout ends up in bindings[1], which the constructor
        // casts to SmartRefreshLayout for the smartrefreshlayout field.
        sViewsWithIds.put(R.id.smartrefreshlayout, 1);
        sViewsWithIds.put(R.id.ll_doctor, 2);
        sViewsWithIds.put(R.id.ll_register, 3);
        sViewsWithIds.put(R.id.tv_jkcp, 4);
        sViewsWithIds.put(R.id.tv_health_more, 5);
        sViewsWithIds.put(R.id.ll_weight_eval, 6);
        sViewsWithIds.put(R.id.tv_t1, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.ll_shape_eval, 9);
        sViewsWithIds.put(R.id.tv_t2, 10);
        sViewsWithIds.put(R.id.iv_img2, 11);
        sViewsWithIds.put(R.id.ll_gxt_eval, 12);
        sViewsWithIds.put(R.id.tv_t3, 13);
        sViewsWithIds.put(R.id.iv_img3, 14);
        sViewsWithIds.put(R.id.ll_gxy_eval, 15);
        sViewsWithIds.put(R.id.tv_t4, 16);
        sViewsWithIds.put(R.id.iv_img4, 17);
        sViewsWithIds.put(R.id.ll_gxz_eval, 18);
        sViewsWithIds.put(R.id.tv_t5, 19);
        sViewsWithIds.put(R.id.iv_img5, 20);
        sViewsWithIds.put(R.id.ll_xl_eval, 21);
        sViewsWithIds.put(R.id.tv_t6, 22);
        sViewsWithIds.put(R.id.iv_img6, 23);
        sViewsWithIds.put(R.id.ll_sleep_eval, 24);
        sViewsWithIds.put(R.id.tv_t7, 25);
        sViewsWithIds.put(R.id.iv_img7, 26);
        sViewsWithIds.put(R.id.tv_package_more, 27);
        sViewsWithIds.put(R.id.rl_programme, 28);
        sViewsWithIds.put(R.id.imageview, 29);
        sViewsWithIds.put(R.id.recycleview_package, 30);
        sViewsWithIds.put(R.id.tv_jkdw, 31);
        sViewsWithIds.put(R.id.rl_search, 32);
        sViewsWithIds.put(R.id.iv_search, 33);
        sViewsWithIds.put(R.id.et_keyword, 34);
        sViewsWithIds.put(R.id.recycleview_goods, 35);
    }
    /**
     * The root LinearLayout. It has no id in the table, so it has no public field and is kept only
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentService2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: the root in slot 0 plus 35 id slots. Adding an id to the table
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentService2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of the base constructor, not the slot
        // order. For example, etKeyword comes first but takes bindings[34], since et_keyword maps
        // to 34. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the view's ordinary tag
        // is free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind or getBinding calls on the same view
        // can find it.
        setRootTag(root);
        // Runs after the field initialiser has set all bits, and replaces them with the single
        // bit, then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag can be read and written from different threads, so every access goes through
        // this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still scheduled. After executeBindings has run
            // this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a rebind has nothing to write to the views and
            // only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the value is not stored anywhere. The result
        // is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
