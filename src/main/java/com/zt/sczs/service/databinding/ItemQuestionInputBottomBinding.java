/*
 * Holds typed handles for the views of the item_question_input_bottom layout and the static ways
 * to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload ends in the library's bind for a view already inflated from that layout.
 * In both cases the concrete subclass finds the views and passes them through the protected
 * constructor into the three final fields. The layout binds no variables, so callers work with
 * editInput, tvTitle and tvUnit directly.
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
 * A typed-answer question with the field and its unit under the title.
 */
public abstract class ItemQuestionInputBottomBinding extends ViewDataBinding {
  /**
   * Answer field. It is set once in the constructor and always refers to the view inside this
   * binding's own root.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * _localFieldCount is the number of observable fields the layout watches. The views arrive
   * already located in the inflated tree.
   */
  protected ItemQuestionInputBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInput, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemQuestionInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which makes this the usual overload, for example from an
    // adapter with attachToRoot set to false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionInputBottomBinding>inflateInternal(inflater, R.layout.item_question_input_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ parameters have no parent to resolve
    // against and the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionInputBottomBinding>inflateInternal(inflater, R.layout.item_question_input_bottom, null, false, component);
  }

  @NonNull
  public static ItemQuestionInputBottomBinding bind(@NonNull View view) {
    // For a view inflated earlier. If a binding is already recorded on the root, the library
    // returns that binding instead of building a second one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionInputBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_question_input_bottom layout for the cast to hold.
    return (ItemQuestionInputBottomBinding)bind(component, view, R.layout.item_question_input_bottom);
  }
}
