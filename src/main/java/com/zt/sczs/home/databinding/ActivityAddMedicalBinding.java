/*
 * Holds typed references to the views of activity_add_medical and offers static factories that
 * inflate that layout or attach to a copy that is already inflated. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_medical, so the fields are
 * set by the concrete subclass chosen for that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

public abstract class ActivityAddMedicalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * Binding of the included common_titlebar layout rather than a view; the subclass forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvFlage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references only; _localFieldCount is the number of observable fields the subclass
   * tracks, which is 1 for the include.
   */
  protected ActivityAddMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, CommonTitlebarBinding include, View line, RecyclerView recycleview,
      TextView tvAdd, TextView tvDate, TextView tvDose, TextView tvFlage, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.include = include;
    this.line = line;
    this.recycleview = recycleview;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvDose = tvDose;
    this.tvFlage = tvFlage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMedicalBinding>inflateInternal(inflater, R.layout.activity_add_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<ActivityAddMedicalBinding>inflateInternal(inflater, R.layout.activity_add_medical, null, false, component);
  }

  public static ActivityAddMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_add_medical; the result is cast to this binding type.
    return (ActivityAddMedicalBinding)bind(component, view, R.layout.activity_add_medical);
  }
}
