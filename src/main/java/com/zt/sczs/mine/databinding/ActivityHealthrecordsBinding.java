/*
 * Exposes the health-records screen's seventeen views, plus the common title bar as a nested
 * CommonTitlebarBinding, as public final fields. It also gives static inflate and bind factories
 * for R.layout.activity_healthrecords. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this
 * layout id. A subclass fills every field through the protected constructor.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;

/**
 * Holds the views of R.layout.activity_healthrecords: the health archive: basic data, blood type,
 * medical history, health officers and save.
 */
public abstract class ActivityHealthrecordsBinding extends ViewDataBinding {
  /**
   * The only editable view among the fields.
   */
  @NonNull
  public final EditText etUsername;

  /**
   * The title bar is a separate binding from the common view module, so its views are reached
   * through include, not through fields of this class.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ImageView ivBooltype;

  @NonNull
  public final ImageView ivHealthofficer;

  @NonNull
  public final ImageView ivMedicalhistory;

  /**
   * First of four RecyclerView fields; which one gets which adapter is up to the screen code.
   */
  @NonNull
  public final RecyclerView recycleBooldtype;

  @NonNull
  public final RecyclerView recycleHealthofficer;

  @NonNull
  public final RecyclerView recycleMedicalhistory;

  @NonNull
  public final RecyclerView recycleMyhealth;

  @NonNull
  public final RelativeLayout rlBloodtype;

  @NonNull
  public final RelativeLayout rlHealthofficer;

  @NonNull
  public final RelativeLayout rlMedicalhistory;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWoman;

  /**
   * Parameters come in alphabetical field order, eighteen after the three base arguments. A
   * subclass must pass each view in exactly this position, because swapping same-typed neighbours,
   * such as two RecyclerViews or two TextViews, still compiles.
   */
  protected ActivityHealthrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUsername, CommonTitlebarBinding include, ImageView ivBooltype,
      ImageView ivHealthofficer, ImageView ivMedicalhistory, RecyclerView recycleBooldtype,
      RecyclerView recycleHealthofficer, RecyclerView recycleMedicalhistory,
      RecyclerView recycleMyhealth, RelativeLayout rlBloodtype, RelativeLayout rlHealthofficer,
      RelativeLayout rlMedicalhistory, TextView tvBirth, TextView tvHeight, TextView tvMan,
      TextView tvSave, TextView tvWeight, TextView tvWoman) {
    // _localFieldCount tells the base how many observables the subclass tracks, for example one
    // for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.include = include;
    this.ivBooltype = ivBooltype;
    this.ivHealthofficer = ivHealthofficer;
    this.ivMedicalhistory = ivMedicalhistory;
    this.recycleBooldtype = recycleBooldtype;
    this.recycleHealthofficer = recycleHealthofficer;
    this.recycleMedicalhistory = recycleMedicalhistory;
    this.recycleMyhealth = recycleMyhealth;
    this.rlBloodtype = rlBloodtype;
    this.rlHealthofficer = rlHealthofficer;
    this.rlMedicalhistory = rlMedicalhistory;
    this.tvBirth = tvBirth;
    this.tvHeight = tvHeight;
    this.tvMan = tvMan;
    this.tvSave = tvSave;
    this.tvWeight = tvWeight;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ActivityHealthrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityHealthrecordsBinding>inflateInternal(inflater, R.layout.activity_healthrecords, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealthrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityHealthrecordsBinding>inflateInternal(inflater, R.layout.activity_healthrecords, null, false, component);
  }

  public static ActivityHealthrecordsBinding bind(@NonNull View view) {
    // Wraps a health-records layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthrecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_healthrecords for the cast to hold.
    return (ActivityHealthrecordsBinding)bind(component, view, R.layout.activity_healthrecords);
  }
}
