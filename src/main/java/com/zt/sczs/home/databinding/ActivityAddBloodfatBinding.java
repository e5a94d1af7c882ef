/*
 * Same shape as the blood pressure binding, but with four scale views and four value texts. Every
 * static inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_bloodfat and casts the result to this type. The forms without a component
 * use DataBindingUtil's default component. Each field is set exactly once, by the subclass
 * constructor.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chiului.ScaleView;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_add_bloodfat that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityAddBloodfatBinding extends ViewDataBinding {
  /**
   * This is the title bar's own binding, not a View; its fields reach the bar's views.
   */
  @NonNull
  public final CommonTitlebarBinding include;

  @NonNull
  public final ScaleView scaleView1;

  @NonNull
  public final ScaleView scaleView2;

  @NonNull
  public final ScaleView scaleView3;

  @NonNull
  public final ScaleView scaleView4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  /**
   * The parameters follow the fields' alphabetical order, include first and tvValue4 last, not the
   * layout's order; a subclass passing views in another order would put the wrong view behind a
   * field.
   */
  protected ActivityAddBloodfatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitlebarBinding include, ScaleView scaleView1, ScaleView scaleView2,
      ScaleView scaleView3, ScaleView scaleView4, TextView tvDate, TextView tvOk, TextView tvTime,
      TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.scaleView1 = scaleView1;
    this.scaleView2 = scaleView2;
    this.scaleView3 = scaleView3;
    this.scaleView4 = scaleView4;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityAddBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the binding unchanged; the non-deprecated overloads pass
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAddBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBloodfatBinding>inflateInternal(inflater, R.layout.activity_add_bloodfat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, the same as passing null and false.
   */
  @NonNull
  public static ActivityAddBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBloodfatBinding>inflateInternal(inflater, R.layout.activity_add_bloodfat, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_add_bloodfat, since the result is cast
   * to this type.
   */
  public static ActivityAddBloodfatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBloodfatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBloodfatBinding)bind(component, view, R.layout.activity_add_bloodfat);
  }
}
