/*
 * Gives the concrete score-row binding. The constructor collects the root LinearLayout and four
 * TextViews by their layout tags, then marks everything dirty. setQuestionscore stores the item
 * and sets flag 0x1, and invalidateAll sets 0x2. Either flag makes executeBindings read the item's
 * title, score, explanation and advice, and write them to the four TextViews in order. setVariable
 * routes the questionscore id to the same setter, and all flag access is guarded by a lock on the
 * binding.
 */
package com.zt.sczs.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.BR;

/**
 * One scored item of an assessment result: title, score, explanation and advice.
 */
public class ItemQuestionScoreBindingImpl extends ItemQuestionScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so mapBindings locates all five views through the tags the layout
        // gives its bound views.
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
    private final android.widget.TextView mboundView4;

    public ItemQuestionScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 to 4 are the title, score, explanation and advice
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, because QuestionScore is read as a plain object and not
        // watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the marker tag once the view has been mapped, so the tag is
        // free afterwards.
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
        // Records the binding on the root and queues the first pass. With no item set, that pass
        // writes null texts and an empty score.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which is separate from 0x1 for the variable. The
                // 0x3 mask in executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending while either bit is set, and cleared only by executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so generic callers can tell that this layout ignores
        // that variable.
        if (BR.questionscore == variableId) {
            setQuestionscore((com.zt.sczs.commonview.bean.QuestionScore) variable);
        }
        else {
            // An unknown id leaves the state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionscore(@Nullable com.zt.sczs.commonview.bean.QuestionScore Questionscore) {
        // Stores the reference without copying it, so later changes inside the same object appear
        // only after another rebind.
        this.mQuestionscore = Questionscore;
        synchronized(this) {
            // OR-ing the bit keeps any pending invalidate bit as well.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own questionscore property before the rebind is
        // queued.
        notifyPropertyChanged(BR.questionscore);
        // Schedules executeBindings rather than writing the views now, so several setter calls
        // before a frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock that the setter and invalidateAll take. A
        // change made during the view writes sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass reflects the same item.
        com.zt.sczs.commonview.bean.QuestionScore questionscore = mQuestionscore;
        java.lang.String questionscoreQTitle = null;
        java.lang.Float questionscoreScoreValue = null;
        java.lang.String questionscoreScoreExplain = null;
        java.lang.String questionscoreScoreAdvice = null;
        java.lang.String questionscoreScoreValueString = null;

        // Bit 0x1 or 0x2 means the texts must be recomputed. With neither set, the views are left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the four values stay null. The score text then becomes an empty
                // string, as the check below shows.
                if (questionscore != null) {
                    // read questionscore.qTitle
                    questionscoreQTitle = questionscore.getQTitle();
                    // read questionscore.scoreValue
                    questionscoreScoreValue = questionscore.getScoreValue();
                    // read questionscore.scoreExplain
                    questionscoreScoreExplain = questionscore.getScoreExplain();
                    // read questionscore.scoreAdvice
                    questionscoreScoreAdvice = questionscore.getScoreAdvice();
                }
                // read questionscore.scoreValue != null ? questionscore.scoreValue + "分" : ""
                questionscoreScoreValueString = questionscoreScoreValue == null ? "" : questionscoreScoreValue + "分";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionscoreQTitle);
            // A scoreValue of 85.0f is shown as "85.0分" and a null score as "". The explanation
            // and advice views receive their strings unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionscoreScoreValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionscoreScoreExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, questionscoreScoreAdvice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionscore
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
