/*
 * Holds typed handles for the item_question_radio_bottom layout: a title and the RadioGroup of
 * choices. The inflate overloads call ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads call the library's bind for an existing view of that layout. The concrete
 * subclass supplies both views through the protected constructor. No variables are bound, so
 * callers fill the group's buttons and read the selection themselves.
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
 * A single-choice question with its choices under the title.
 */
public abstract class ItemQuestionRadioBottomBinding extends ViewDataBinding {
  /**
   * Holds the choices. It is assigned once at construction from this binding's own tree.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass radiogroup first and tvTitle second, which matches its array lookups.
   */
  protected ItemQuestionRadioBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radiogroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiogroup = radiogroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionRadioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent is used for layout parameters, and
    // attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionRadioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionRadioBottomBinding>inflateInternal(inflater, R.layout.item_question_radio_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionRadioBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes cannot be resolved
    // against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionRadioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionRadioBottomBinding>inflateInternal(inflater, R.layout.item_question_radio_bottom, null, false, component);
  }

  @NonNull
  public static ItemQuestionRadioBottomBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated root, reusing one already recorded on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionRadioBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_radio_bottom layout for the cast to hold.
    return (ItemQuestionRadioBottomBinding)bind(component, view, R.layout.item_question_radio_bottom);
  }
}
