/*
 * Declares the views of item_module_section_color as public fields and offers static factories
 * that return a binding for that layout. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated and casts the result. ItemModuleSectionColorBindingImpl builds the instance and
 * supplies every view.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.views.SectionColorView;
import com.zt.sczs.home.R;

/**
 * Views of item_module_section_color that code reaches, as final non-null fields; the subclass
 * hands each one in once, in the constructor.
 */
public abstract class ItemModuleSectionColorBinding extends ViewDataBinding {
  /**
   * rootLl is the layout's top LinearLayout, slot 0 of the mapped bindings; the subclass clears
   * its tag after capture.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final SectionColorView sectionView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ItemModuleSectionColorBindingImpl passes 0, so nothing here reacts to field changes.
   */
  protected ItemModuleSectionColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLl, SectionColorView sectionView, TextView tvTime,
      TextView tvTitle, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.sectionView = sectionView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemModuleSectionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleSectionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleSectionColorBinding>inflateInternal(inflater, R.layout.item_module_section_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleSectionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleSectionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemModuleSectionColorBinding>inflateInternal(inflater, R.layout.item_module_section_color, null, false, component);
  }

  public static ItemModuleSectionColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleSectionColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModuleSectionColorBinding)bind(component, view, R.layout.item_module_section_color);
  }
}
