/*
 * Declares the view fields and the FinalScore variable for the activity_question_score layout,
 * with static factories that inflate the layout or bind an existing view. The title bar comes from
 * an included layout and is held as its own nested binding in include. Callers hand the score in
 * through setFinalScore, which the concrete subclass implements by storing it, marking the binding
 * dirty and scheduling a rebind. getFinalScore returns the last value stored in mFinalScore.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.bean.FinalScore;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

public abstract class ActivityQuestionScoreBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar rather than a plain view; its own fields reach the
   * bar's widgets.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final LinearLayout score;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreStr;

  @NonNull
  public final TextView tvUnit;

  /**
   * Last value handed to setFinalScore; null until set, and a null value leaves all four score
   * texts empty on the next rebind.
   */
  @Bindable
  protected FinalScore mFinalScore;

  protected ActivityQuestionScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, RecyclerView recycleview, LinearLayout score, TextView tvDesc,
      TextView tvScore, TextView tvScoreStr, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
    this.score = score;
    this.tvDesc = tvDesc;
    this.tvScore = tvScore;
    this.tvScoreStr = tvScoreStr;
    this.tvUnit = tvUnit;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change on the next
   * binding pass and not during this call.
   */
  public abstract void setFinalScore(@Nullable FinalScore finalScore);

  @Nullable
  public FinalScore getFinalScore() {
    return mFinalScore;
  }

  @NonNull
  public static ActivityQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, which inflates
    // activity_question_score through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionScoreBinding>inflateInternal(inflater, R.layout.activity_question_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityQuestionScoreBinding>inflateInternal(inflater, R.layout.activity_question_score, null, false, component);
  }

  @NonNull
  public static ActivityQuestionScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated activity_question_score view.
    return (ActivityQuestionScoreBinding)bind(component, view, R.layout.activity_question_score);
  }
}
