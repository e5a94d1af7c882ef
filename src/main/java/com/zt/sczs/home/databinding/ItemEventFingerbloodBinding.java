/*
 * Declares the finger-blood event item binding, with public TextViews tvState and tvValue, a
 * bindable EventRecordBean slot, and factories for R.layout.item_event_fingerblood. inflate
 * creates the view tree and bind attaches to one already inflated. Every shortcut overload
 * supplies DataBindingUtil's default component before reaching ViewDataBinding. setEvent is left
 * abstract; the subclass stores the bean in mEvent, which getEvent returns.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.bean.EventRecordBean;
import com.zt.sczs.home.R;

/**
 * Views of item_event_fingerblood that code reaches, as final non-null fields; the subclass hands
 * each one in once, in the constructor.
 */
public abstract class ItemEventFingerbloodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected EventRecordBean mEvent;

  /**
   * Takes tvState before tvValue. The subclass passes them from slots 4 and 1 of its array, and
   * since both are TextViews, swapping the arguments would compile but mismatch the two fields.
   */
  protected ItemEventFingerbloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvState, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
    this.tvValue = tvValue;
  }

  public abstract void setEvent(@Nullable EventRecordBean event);

  @Nullable
  public EventRecordBean getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventFingerbloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventFingerbloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventFingerbloodBinding>inflateInternal(inflater, R.layout.item_event_fingerblood, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventFingerbloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventFingerbloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller owns the returned root view and must add it to a
    // container.
    return ViewDataBinding.<ItemEventFingerbloodBinding>inflateInternal(inflater, R.layout.item_event_fingerblood, null, false, component);
  }

  public static ItemEventFingerbloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventFingerbloodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventFingerbloodBinding)bind(component, view, R.layout.item_event_fingerblood);
  }
}
