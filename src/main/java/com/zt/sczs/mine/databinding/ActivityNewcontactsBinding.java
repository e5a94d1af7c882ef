/*
 * Binds the contact editor screen: two EditTexts for name and phone, a back area and four action
 * texts. Like the other bindings here, it is created through inflate or bind. ViewDataBinding
 * finds the views and passes them to the protected constructor. The class holds no bindable
 * variables. Reading input from the edit fields, checking it, and reacting to the action texts are
 * all left to the code that holds this binding.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_newcontacts: a new or edited emergency contact: name, phone
 * (or from the phone book), relation, save and delete.
 */
public abstract class ActivityNewcontactsBinding extends ViewDataBinding {
  /**
   * Raw phone entry; nothing here restricts or checks its content, so any validation must happen
   * on the text read from it.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * Name entry; its text may be empty, and the class does not check for that.
   */
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RelativeLayout leftBack;

  /**
   * Shows the chosen relation as text; choosing it is handled outside this class.
   */
  @NonNull
  public final TextView tvChooseRelation;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes seven views, all stored as final fields; the argument order must match the assignments
   * or views end up under the wrong names.
   */
  protected ActivityNewcontactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etUsername, RelativeLayout leftBack, TextView tvChooseRelation,
      TextView tvContacts, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.leftBack = leftBack;
    this.tvChooseRelation = tvChooseRelation;
    this.tvContacts = tvContacts;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityNewcontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component so inflation matches the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewcontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityNewcontactsBinding>inflateInternal(inflater, R.layout.activity_newcontacts, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNewcontactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller places getRoot() on screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewcontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewcontactsBinding>inflateInternal(inflater, R.layout.activity_newcontacts, null, false, component);
  }

  public static ActivityNewcontactsBinding bind(@NonNull View view) {
    // Binds a tree that already exists, so any text typed into its EditTexts is kept.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewcontactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_newcontacts for the cast to hold.
    return (ActivityNewcontactsBinding)bind(component, view, R.layout.activity_newcontacts);
  }
}
