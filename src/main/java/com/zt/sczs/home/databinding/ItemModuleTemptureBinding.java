/*
 * Declares the views of item_module_tempture reached from code, including a
 * TemperatureSectionIndexView at section_view, plus static factories. Overloads without a
 * component supply DataBindingUtil's default component and forward to deprecated ones, which pass
 * the layout id to inflateInternal or bind. bind then casts to this type, so the layout must map
 * to a subclass of ItemModuleTemptureBinding.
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

import com.zt.sczs.commonview.views.TemperatureSectionIndexView;
import com.zt.sczs.home.R;

/**
 * Views of item_module_tempture that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ItemModuleTemptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLl;

  /**
   * Typed as TemperatureSectionIndexView, not a plain View, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final TemperatureSectionIndexView sectionView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemModuleTemptureBindingImpl passes 0, and
   * the six views are assigned once to final fields.
   */
  protected ItemModuleTemptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLl, TemperatureSectionIndexView sectionView, TextView tvTime,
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
  public static ItemModuleTemptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleTemptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleTemptureBinding>inflateInternal(inflater, R.layout.item_module_tempture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleTemptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleTemptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached root lacking a
    // container's layout params.
    return ViewDataBinding.<ItemModuleTemptureBinding>inflateInternal(inflater, R.layout.item_module_tempture, null, false, component);
  }

  public static ItemModuleTemptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleTemptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModuleTemptureBinding)bind(component, view, R.layout.item_module_tempture);
  }
}
