/*
 * Declares the sport event item binding, which exposes no view fields, only a bindable
 * EventRecordBean slot and factories for R.layout.item_event_sport. inflate builds a new view
 * tree, bind wraps one already inflated, and the overloads without a component pass
 * DataBindingUtil's default one. setEvent is abstract; the subclass stores the bean in mEvent,
 * which getEvent reads back.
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

import com.zt.sczs.commonview.bean.EventRecordBean;
import com.zt.sczs.home.R;

/**
 * Views of item_event_sport that code reaches, as final non-null fields; the subclass hands each
 * one in once, in the constructor.
 */
public abstract class ItemEventSportBinding extends ViewDataBinding {
  /**
   * Null until setEvent is called; it holds the last bean given, null included.
   */
  @Bindable
  protected EventRecordBean mEvent;

  /**
   * Only the component, root and local field count are passed; the subclass keeps every view
   * privately.
   */
  protected ItemEventSportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvent(@Nullable EventRecordBean event);

  @Nullable
  public EventRecordBean getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventSportBinding>inflateInternal(inflater, R.layout.item_event_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached: the caller adds the returned root to a container.
    return ViewDataBinding.<ItemEventSportBinding>inflateInternal(inflater, R.layout.item_event_sport, null, false, component);
  }

  public static ItemEventSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventSportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the library's result to this type.
    return (ItemEventSportBinding)bind(component, view, R.layout.item_event_sport);
  }
}
