/*
 * Holds the views of activity_noun_analysis that code reaches and offers static inflate and bind
 * entry points. The layout declares no bindable variable, so there is no getter or setter. Inflate
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with R.layout.activity_noun_analysis. bind does the same for a view that is
 * already inflated.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.home.R;

/**
 * Views of activity_noun_analysis that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ActivityNounAnalysisBinding extends ViewDataBinding {
  /**
   * Binding object of the included common_mulcolor_titlebar layout, through which its views are
   * reached.
   */
  @NonNull
  public final CommonMulcolorTitlebarBinding include;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * The subclass passes 1 for _localFieldCount, the slot it uses to observe the include.
   */
  protected ActivityNounAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMulcolorTitlebarBinding include, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycleview = recycleview;
  }

  /**
   * Lets the caller choose the parent and whether to attach, while the component is the default
   * one.
   */
  @NonNull
  public static ActivityNounAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNounAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNounAnalysisBinding>inflateInternal(inflater, R.layout.activity_noun_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNounAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNounAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ActivityNounAnalysisBinding>inflateInternal(inflater, R.layout.activity_noun_analysis, null, false, component);
  }

  public static ActivityNounAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNounAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what bind builds for this layout id to this type.
    return (ActivityNounAnalysisBinding)bind(component, view, R.layout.activity_noun_analysis);
  }
}
