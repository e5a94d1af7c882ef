/*
 * Holds typed handles for the item_question_text layout: a title and a free-text EditText. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * call the library's bind for a view already inflated from it. The concrete subclass passes both
 * views into the final fields through the protected constructor. The layout binds no variables, so
 * callers set the title and read the typed text directly from these fields.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

/**
 * A free-text question with a multi-line field under the title.
 */
public abstract class ItemQuestionTextBinding extends ViewDataBinding {
  /**
   * Field for the typed answer. It is assigned once and belongs to this binding's own tree.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Expects editInput before tvTitle. The subclass must pass its looked-up views in that order.
   */
  protected ItemQuestionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. The parent supplies layout parameters, and attachToRoot
    // decides whether the row joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTextBinding>inflateInternal(inflater, R.layout.item_question_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTextBinding>inflateInternal(inflater, R.layout.item_question_text, null, false, component);
  }

  @NonNull
  public static ItemQuestionTextBinding bind(@NonNull View view) {
    // Wraps an already inflated text row and reuses a binding already recorded on its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_text layout for the cast to hold.
    return (ItemQuestionTextBinding)bind(component, view, R.layout.item_question_text);
  }
}
