/*
 * Typed handle on the question footer layout: its one text view is a public field for outside code
 * to use, and the layout has no bindable variable. The static methods inflate item_question_foot
 * or wrap an inflated root through the data binding library, which builds the concrete subclass.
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
 * The save / get-result button under the questions.
 */
public abstract class ItemQuestionFootBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views by the subclass; the binding writes nothing to it.
   */
  @NonNull
  public final TextView tvSave;

  protected ItemQuestionFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
  }

  @NonNull
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so the caller need not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionFootBinding>inflateInternal(inflater, R.layout.item_question_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, detached inflation; the caller must add the root to a container.
    return ViewDataBinding.<ItemQuestionFootBinding>inflateInternal(inflater, R.layout.item_question_foot, null, false, component);
  }

  @NonNull
  public static ItemQuestionFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionFootBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_foot layout for the cast to hold.
    return (ItemQuestionFootBinding)bind(component, view, R.layout.item_question_foot);
  }
}
