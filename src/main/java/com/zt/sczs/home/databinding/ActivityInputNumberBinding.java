/*
 * Declares the binding type for the activity_input_number layout. It exposes six EditText fields,
 * a plain included title bar binding and two text views. The subclass resolves the views and
 * passes them to the constructor, which stores each in a final field. The static inflate and bind
 * overloads create or attach the binding for R.layout.activity_input_number, using
 * DataBindingUtil's default component when none is given.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_input_number that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityInputNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput1;

  @NonNull
  public final EditText edInput2;

  @NonNull
  public final EditText edInput3;

  @NonNull
  public final EditText edInput4;

  @NonNull
  public final EditText edInput5;

  @NonNull
  public final EditText edInput6;

  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters are matched by position: the six inputs come first and in order, then include,
   * tvDesc and tvNext. Two EditText arguments given in swapped order would still compile, and the
   * two fields would hold each other's views.
   */
  protected ActivityInputNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput1, EditText edInput2, EditText edInput3, EditText edInput4, EditText edInput5,
      EditText edInput6, CommonTitlebarBinding include, TextView tvDesc, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput1 = edInput1;
    this.edInput2 = edInput2;
    this.edInput3 = edInput3;
    this.edInput4 = edInput4;
    this.edInput5 = edInput5;
    this.edInput6 = edInput6;
    this.include = include;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputNumberBinding>inflateInternal(inflater, R.layout.activity_input_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityInputNumberBinding>inflateInternal(inflater, R.layout.activity_input_number, null, false, component);
  }

  public static ActivityInputNumberBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_input_number.
    return (ActivityInputNumberBinding)bind(component, view, R.layout.activity_input_number);
  }
}
