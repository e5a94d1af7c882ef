/*
 * Declares the binding for the item_question_score layout, which shows one QuestionScore. Rows are
 * created through the inflate or bind overloads, which call into ViewDataBinding with this layout
 * id. The caller then hands in the data through setQuestionscore or setVariable. The subclass
 * implements the setter and writes the views on the next binding pass. getQuestionscore returns
 * whatever was last set, without copying it.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.QuestionScore;
import com.zt.sczs.service.R;

/**
 * One scored item of an assessment result.
 */
public abstract class ItemQuestionScoreBinding extends ViewDataBinding {
  @Bindable
  protected QuestionScore mQuestionscore;

  /**
   * Takes no view handles, because none of the layout's views have ids. The subclass keeps its own
   * references.
   */
  protected ItemQuestionScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, or the views keep
   * showing old text.
   */
  public abstract void setQuestionscore(@Nullable QuestionScore questionscore);

  @Nullable
  public QuestionScore getQuestionscore() {
    // Returns the last value passed to the setter. It is null until one is set.
    return mQuestionscore;
  }

  @NonNull
  public static ItemQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Set attachToRoot to false when a list adapter will add the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionScoreBinding>inflateInternal(inflater, R.layout.item_question_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach. The root's layout_ attributes then have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionScoreBinding>inflateInternal(inflater, R.layout.item_question_score, null, false, component);
  }

  @NonNull
  public static ItemQuestionScoreBinding bind(@NonNull View view) {
    // Binds an existing score row and reuses a binding already recorded on its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_score layout for the cast to hold.
    return (ItemQuestionScoreBinding)bind(component, view, R.layout.item_question_score);
  }
}
