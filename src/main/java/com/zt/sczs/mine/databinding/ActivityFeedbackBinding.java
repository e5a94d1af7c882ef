/*
 * Exposes the feedback screen's views as public final fields, with the common title bar held as a
 * nested CommonTitlebarBinding, and gives static inflate and bind factories for
 * R.layout.activity_feedback. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding's inflateInternal or bind. A
 * subclass fills the fields through the protected constructor.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_feedback: feedback: the text with its length counter, up to
 * three pictures, and submit.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The only editable view among the fields.
   */
  @NonNull
  public final EditText contentEdit;

  /**
   * The title bar is a separate binding from the common view module, so its views are reached
   * through include rather than as fields here.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView surplusLengthTv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPicCount;

  /**
   * Parameters are in alphabetical field order; a subclass maps its slot indexes onto that order.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, CommonTitlebarBinding include, RecyclerView recycleview,
      TextView surplusLengthTv, TextView tvCommit, TextView tvPicCount) {
    // ActivityFeedbackBindingImpl passes 1 here, the one observable slot, which it uses for
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.include = include;
    this.recycleview = recycleview;
    this.surplusLengthTv = surplusLengthTv;
    this.tvCommit = tvCommit;
    this.tvPicCount = tvPicCount;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps a feedback layout that is already inflated instead of inflating a new one.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_feedback for the cast to hold.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
