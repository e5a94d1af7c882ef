/*
 * Fills a reading row from one NewsBean: setNews or setVariable stores it and raises bit 0x1,
 * requestRebind schedules a pass, and executeBindings reads the title, summary, creation time and
 * photo and writes them to three text views and one image. The abstract parent exposes no view, so
 * all four are private fields here. mDirtyFlags is guarded by the instance lock and shared by
 * setNews, invalidateAll and executeBindings, and the constructor sets bit 0x2 to force the first
 * full pass. Each value goes to its view unchanged, so the time appears in whatever form the bean
 * returns.
 */
package com.zt.sczs.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zt.sczs.mine.R;
import com.zt.sczs.mine.BR;

/**
 * Binds R.layout.item_mine_read: a collected reading (news): title, summary, time and cover.
 */
public class ItemMineReadBindingImpl extends ItemMineReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root LinearLayout, 1 to 4 are the views with bindings.
        sIncludes = null;
        sViewsWithIds = null;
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
    private final android.widget.ImageView mboundView4;

    public ItemMineReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots and no id table: the root, the title at 1, the summary at 2, the
        // time at 3 and the cover at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This must come after the fields are set, because the pass it schedules writes to all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-row bit and lies inside the 0x3 mask, so the next pass redraws
                // even when no news has been set.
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
        // Any other id returns false, and a value that is not a NewsBean throws ClassCastException
        // on the cast.
        if (BR.news == variableId) {
            setNews((com.zt.sczs.commonview.bean.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.zt.sczs.commonview.bean.NewsBean News) {
        // Only the reference is stored and no field of the bean is observed, so later edits inside
        // it show only after another setNews or invalidateAll.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setNews that arrives during
            // this pass raises a new bit and is not lost.
            mDirtyFlags = 0;
        }
        com.zt.sczs.commonview.bean.NewsBean news = mNews;
        java.lang.String newsPhoto = null;
        java.lang.String newsTitle = null;
        java.lang.String newsSummarize = null;
        java.lang.String newsCreateTime = null;

        // For example, after setNews the flags are 0x1, and 0x1 & 0x3 = 0x1, so the bean is read.
        // Flags of 0 skip both blocks and leave the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four locals null, and those nulls are then passed on to the
            // views and the image loader.
            if (news != null) {
                // read news.photo
                newsPhoto = news.getPhoto();
                // read news.title
                newsTitle = news.getTitle();
                // read news.summarize
                newsSummarize = news.getSummarize();
                // read news.createTime
                newsCreateTime = news.getCreateTime();
            }
        }
        // This tests the same mask as the read block, so the writes below always use the values
        // read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsSummarize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsCreateTime);
            // the cover picture, with the default placeholder and error image
            com.zt.sczs.commonview.utils.glide.GlideUtils.INSTANCE.loadDefaultOptionsImage(this.mboundView4.getContext(), newsPhoto, this.mboundView4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
