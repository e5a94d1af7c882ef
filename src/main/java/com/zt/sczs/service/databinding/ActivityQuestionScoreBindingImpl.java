/*
 * Concrete binding for activity_question_score that maps the layout's views into an eight-slot
 * array, owns the included title bar as a child binding, and turns a FinalScore into the text of
 * four TextViews. setFinalScore, invalidateAll and changes reported by the child set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the score fields once and writes the texts. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and the execute step are each forwarded to the include, so parent and child
 * stay in step.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.BR;
import com.zt.sczs.service.R;

public class ActivityQuestionScoreBindingImpl extends ActivityQuestionScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the common_titlebar layout, whose binding lands
        // in slot 5 of the eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_titlebar"},
            new int[] {5},
            new int[] {com.zt.sczs.commonview.R.layout.common_titlebar});
        // Only score and recycleview are looked up by id here; slots 1 to 4 hold the four
        // TextViews that receive text and are filled without an entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score, 6);
        sViewsWithIds.put(R.id.recycleview, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the include, so changes reported by the title bar
        // binding come back through onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (com.zt.sczs.commonview.databinding.CommonTitlebarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the title bar binding as a child of this one so it is rebound along with it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four TextViews written in executeBindings get their tags cleared, as the root does.
        this.tvDesc.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreStr.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 forces every expression to be re-evaluated; it lies inside the 0x6 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the title bar.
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
        // Reports pending work when only the title bar is waiting, even if this binding's own
        // flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the finalScore variable is known; any other id returns false and changes nothing,
        // and a value of another type fails the cast with ClassCastException.
        if (BR.finalScore == variableId) {
            setFinalScore((com.zt.sczs.commonview.bean.FinalScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the title bar's lifecycle-aware bindings tied to the same
        // owner.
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
        // Only a whole-object change (BR._all) marks flag 0x1; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFinalScore(@Nullable com.zt.sczs.commonview.bean.FinalScore finalScore) {
        this.mFinalScore = finalScore;
        synchronized(this) {
            // Flag 0x2 marks the score as changed; listeners of this binding's finalScore property
            // are told before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.finalScore);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock means a setter call arriving during
            // the rest of this method sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float finalScoreScoreTotal = null;
        java.lang.String finalScoreScoreRstAdviceToString = null;
        boolean finalScoreScoreTotalJavaLangObjectNull = false;
        java.lang.String stringValueOf = null;
        boolean finalScoreScoreRstAdviceJavaLangObjectNull = false;
        com.zt.sczs.commonview.bean.FinalScore finalScore = mFinalScore;
        boolean finalScoreScoreRstExplainJavaLangObjectNull = false;
        java.lang.String finalScoreScoreRstExplainToString = null;
        java.lang.String finalScoreScoreTotalToString = null;
        java.lang.String finalScoreScoreRstExplain = null;
        java.lang.String finalScoreScoreRstAdvice = null;

        // 0x6 covers a new score (0x2) or a full invalidate (0x4); a change only in the include
        // (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null score all three values stay null, so each text later becomes the
                // empty string.
                if (finalScore != null) {
                    // read finalScore.scoreRstExplain
                    finalScoreScoreRstExplain = finalScore.getScoreRstExplain();
                    // read finalScore.scoreTotal
                    finalScoreScoreTotal = finalScore.getScoreTotal();
                    // read finalScore.scoreRstAdvice
                    finalScoreScoreRstAdvice = finalScore.getScoreRstAdvice();
                }


                // read finalScore.scoreRstExplain != null
                finalScoreScoreRstExplainJavaLangObjectNull = (finalScoreScoreRstExplain) != (null);
                // read finalScore.scoreTotal != null
                finalScoreScoreTotalJavaLangObjectNull = (finalScoreScoreTotal) != (null);
                // read finalScore.scoreRstAdvice != null
                finalScoreScoreRstAdviceJavaLangObjectNull = (finalScoreScoreRstAdvice) != (null);
            // Bits above 0x4 live only in this local copy and record which side of each null test
            // was taken: 0x40 or 0x20 for scoreRstExplain, 0x100 and 0x400 or 0x80 and 0x200 for
            // scoreTotal, 0x10 or 0x8 for scoreRstAdvice.
            if((dirtyFlags & 0x6L) != 0) {
                if(finalScoreScoreRstExplainJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(finalScoreScoreTotalJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(finalScoreScoreRstAdviceJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read finalScore.scoreTotal != null ? "分" : ""
            stringValueOf = ((finalScoreScoreTotalJavaLangObjectNull) ? ("分") : (""));
        }
        // string forms are only read for values that are not null
        if ((dirtyFlags & 0x10L) != 0) {

                if (finalScoreScoreRstAdvice != null) {
                    // read finalScore.scoreRstAdvice.toString()
                    finalScoreScoreRstAdviceToString = finalScoreScoreRstAdvice.toString();
                }
        }
        // Example: a scoreTotal of 85.5f sets 0x100, so this block yields "85.5"; tvScore then
        // shows "85.5" and tvUnit "分". A null scoreTotal leaves both texts empty.
        if ((dirtyFlags & 0x100L) != 0) {

                if (finalScoreScoreTotal != null) {
                    // read finalScore.scoreTotal.toString()
                    finalScoreScoreTotalToString = finalScoreScoreTotal.toString();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (finalScoreScoreRstExplain != null) {
                    // read finalScore.scoreRstExplain.toString()
                    finalScoreScoreRstExplainToString = finalScoreScoreRstExplain.toString();
                }
        }

        // Each result is the value's string when the value was non-null and the empty string
        // otherwise, so the views never receive null here.
        java.lang.String finalScoreScoreRstExplainJavaLangStringFinalScoreScoreRstExplainToStringEmpty = null;
        java.lang.String finalScoreScoreTotalJavaLangStringFinalScoreScoreTotalToStringEmpty = null;
        java.lang.String finalScoreScoreRstAdviceJavaLangStringFinalScoreScoreRstAdviceToStringEmpty = null;
        if ((dirtyFlags & 0x6L) != 0) {

            finalScoreScoreRstExplainJavaLangStringFinalScoreScoreRstExplainToStringEmpty = ((finalScoreScoreRstExplainJavaLangObjectNull) ? (finalScoreScoreRstExplainToString) : (""));
            finalScoreScoreTotalJavaLangStringFinalScoreScoreTotalToStringEmpty = ((finalScoreScoreTotalJavaLangObjectNull) ? (finalScoreScoreTotalToString) : (""));
            finalScoreScoreRstAdviceJavaLangStringFinalScoreScoreRstAdviceToStringEmpty = ((finalScoreScoreRstAdviceJavaLangObjectNull) ? (finalScoreScoreRstAdviceToString) : (""));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Advice goes to tvDesc, the total to tvScore, the explanation to tvScoreStr and the
            // unit to tvUnit; TextViewBindingAdapter.setText leaves a view alone when its text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, finalScoreScoreRstAdviceJavaLangStringFinalScoreScoreRstAdviceToStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, finalScoreScoreTotalJavaLangStringFinalScoreScoreTotalToStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreStr, finalScoreScoreRstExplainJavaLangStringFinalScoreScoreRstExplainToStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, stringValueOf);
        }
        // Runs the title bar's pending bindings on every pass, including passes started only by
        // flag 0x1.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): finalScore
        flag 2 (0x4L): null
    flag mapping end*/
}
