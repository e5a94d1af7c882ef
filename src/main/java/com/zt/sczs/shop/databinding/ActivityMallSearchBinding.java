/*
 * Abstract binding for the activity_mall_search page. It holds a keyword EditText, a search
 * TextView, four category tabs each paired with an indicator TextView, and a ViewPager2. It
 * declares no bindable variables, so it only hands view references to whoever holds the binding,
 * which sets up listeners, tab selection and pager contents. Every inflate and bind overload
 * resolves to R.layout.activity_mall_search, and those without a component use the default one.
 */
package com.zt.sczs.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zt.sczs.shop.R;

/**
 * Mall search page: keyword, category tabs (all, food, device, package) and a pager of result lists.
 */
public abstract class ActivityMallSearchBinding extends ViewDataBinding {
  /**
   * The field into which the keyword is typed.
   */
  @NonNull
  public final EditText etKeyword;

  /**
   * The four category tabs are all, device, food and package, each with a matching tvIndicator
   * field below.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFood;

  /**
   * Indicator under the all tab, kept separate from its label so the two views can be changed
   * independently.
   */
  @NonNull
  public final TextView tvIndicatorAll;

  @NonNull
  public final TextView tvIndicatorDevice;

  @NonNull
  public final TextView tvIndicatorFood;

  @NonNull
  public final TextView tvIndicatorPackage;

  @NonNull
  public final TextView tvPackage;

  /**
   * The search action next to the keyword field.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * An androidx ViewPager2 whose pages hold the result lists.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are in alphabetical order of field name, not layout order. A subclass must pass the
   * views in exactly this order, because swapping two TextViews still compiles but binds the wrong
   * view.
   */
  protected ActivityMallSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, TextView tvAll, TextView tvDevice, TextView tvFood,
      TextView tvIndicatorAll, TextView tvIndicatorDevice, TextView tvIndicatorFood,
      TextView tvIndicatorPackage, TextView tvPackage, TextView tvSearch, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.tvAll = tvAll;
    this.tvDevice = tvDevice;
    this.tvFood = tvFood;
    this.tvIndicatorAll = tvIndicatorAll;
    this.tvIndicatorDevice = tvIndicatorDevice;
    this.tvIndicatorFood = tvIndicatorFood;
    this.tvIndicatorPackage = tvIndicatorPackage;
    this.tvPackage = tvPackage;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal with the activity_mall_search
    // layout.
    return ViewDataBinding.<ActivityMallSearchBinding>inflateInternal(inflater, R.layout.activity_mall_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, which suits a view that will be set as an
    // activity's content.
    return ViewDataBinding.<ActivityMallSearchBinding>inflateInternal(inflater, R.layout.activity_mall_search, null, false, component);
  }

  @NonNull
  public static ActivityMallSearchBinding bind(@NonNull View view) {
    // Delegates with the default component. view must be the root of an inflated
    // activity_mall_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_mall_search layout for the cast to hold.
    return (ActivityMallSearchBinding)bind(component, view, R.layout.activity_mall_search);
  }
}
