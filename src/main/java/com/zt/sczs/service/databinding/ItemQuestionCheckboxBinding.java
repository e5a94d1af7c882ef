/*
 * Typed handle on the multiple-choice question layout: the title text and the RadioGroup are
 * public fields for outside code to fill. The layout declares no bindable variable, so there is no
 * data getter or setter. The static methods inflate item_question_checkbox or wrap an inflated
 * root, and each routes through the data binding library to the concrete subclass.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

/**
 * A multiple-choice question: title and the group its choices are added to.
 */
public abstract class ItemQuestionCheckboxBinding extends ViewDataBinding {
  /**
   * Nothing in the binding adds or removes its children, so the choices are the caller's to
   * manage.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is not slot order: the subclass passes slot 2 as the group and slot 1 as the
   * title.
   */
  protected ItemQuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radiogroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiogroup = radiogroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_question_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root to a container.
    return ViewDataBinding.<ItemQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_question_checkbox, null, false, component);
  }

  @NonNull
  public static ItemQuestionCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_checkbox layout for the cast to hold.
    return (ItemQuestionCheckboxBinding)bind(component, view, R.layout.item_question_checkbox);
  }
}
