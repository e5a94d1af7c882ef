/*
 * Typed handle on the date question layout: two text views, title and date, are public fields that
 * outside code fills. No bindable variable exists, so there is no data accessor. The static
 * methods inflate item_question_date_time or wrap an inflated root, both through the data binding
 * library, which builds the concrete subclass.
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
 * A date question with the date under the title.
 */
public abstract class ItemQuestionDateTimeBinding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 2 of the mapped views; no expression writes it.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slot 2 as tvTime and slot 1 as tvTitle, the reverse of this parameter
   * order.
   */
  protected ItemQuestionDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDateTimeBinding>inflateInternal(inflater, R.layout.item_question_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached with no parent; attaching the root is left to the caller.
    return ViewDataBinding.<ItemQuestionDateTimeBinding>inflateInternal(inflater, R.layout.item_question_date_time, null, false, component);
  }

  @NonNull
  public static ItemQuestionDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_date_time layout for the cast to hold.
    return (ItemQuestionDateTimeBinding)bind(component, view, R.layout.item_question_date_time);
  }
}
