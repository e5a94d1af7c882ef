/*
 * Typed handle on item_question_date_time_right, with title and date text views as public fields
 * and no bindable variable, so outside code writes both views directly. Instances come from the
 * static inflate methods or from bind on an inflated root. Every path goes through the data
 * binding library, which builds the concrete subclass and keeps the view references fixed.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

/**
 * A date question with the date beside the title.
 */
public abstract class ItemQuestionDateTimeRightBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views by the subclass; nothing in the binding sets its text.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Slot order is reversed against these parameters: slot 2 arrives as tvTime, slot 1 as tvTitle.
   */
  protected ItemQuestionDateTimeRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionDateTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDateTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDateTimeRightBinding>inflateInternal(inflater, R.layout.item_question_date_time_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionDateTimeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDateTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching: the caller places the returned root itself.
    return ViewDataBinding.<ItemQuestionDateTimeRightBinding>inflateInternal(inflater, R.layout.item_question_date_time_right, null, false, component);
  }

  @NonNull
  public static ItemQuestionDateTimeRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDateTimeRightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_date_time_right layout for the cast to hold.
    return (ItemQuestionDateTimeRightBinding)bind(component, view, R.layout.item_question_date_time_right);
  }
}
