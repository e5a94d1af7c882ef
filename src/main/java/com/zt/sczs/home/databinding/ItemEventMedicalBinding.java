/*
 * Declares the medical event item binding: a public ImageView, a bindable EventRecordBean slot,
 * and factories tied to R.layout.item_event_medical. inflate creates a new view tree and bind
 * wraps an existing one. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, which calls ViewDataBinding. The subclass implements setEvent
 * and keeps the bean in mEvent for getEvent.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.EventRecordBean;
import com.zt.sczs.home.R;

/**
 * Views of item_event_medical that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemEventMedicalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Null until setEvent runs; getEvent returns the last value stored, which may be null.
   */
  @Bindable
  protected EventRecordBean mEvent;

  protected ItemEventMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setEvent(@Nullable EventRecordBean event);

  @Nullable
  public EventRecordBean getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventMedicalBinding>inflateInternal(inflater, R.layout.item_event_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventMedicalBinding>inflateInternal(inflater, R.layout.item_event_medical, null, false, component);
  }

  public static ItemEventMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding type, which the cast
    // narrows to this class.
    return (ItemEventMedicalBinding)bind(component, view, R.layout.item_event_medical);
  }
}
