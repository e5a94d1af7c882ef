/*
 * Holds the one DocBean that item_noun_analysis shows, with a getter, an abstract setter and
 * static factories that go through DataBindingUtil's default component and the layout id. No views
 * are exposed; the subclass keeps its views private and fills them from this value.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.DocBean;
import com.zt.sczs.home.R;

/**
 * Views of item_noun_analysis that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemNounAnalysisBinding extends ViewDataBinding {
  @Bindable
  protected DocBean mData;

  protected ItemNounAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass so that storing the bean also marks it dirty; setting mData alone would
   * change no view.
   */
  public abstract void setData(@Nullable DocBean data);

  @Nullable
  public DocBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNounAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNounAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root right away. false with a non-null root only
    // uses root for layout params.
    return ViewDataBinding.<ItemNounAnalysisBinding>inflateInternal(inflater, R.layout.item_noun_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNounAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNounAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNounAnalysisBinding>inflateInternal(inflater, R.layout.item_noun_analysis, null, false, component);
  }

  public static ItemNounAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNounAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNounAnalysisBinding)bind(component, view, R.layout.item_noun_analysis);
  }
}
