/*
 * Exposes the widgets of the activity_question layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates
 * to its sibling. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, all with R.layout.activity_question, and the concrete
 * subclass supplies the field values.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.sczs.service.R;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable objects it may watch.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftBack, RecyclerView recycleview, TextView tvNext, TextView tvPosition,
      TextView tvPre, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.tvNext = tvNext;
    this.tvPosition = tvPosition;
    this.tvPre = tvPre;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false the root only
    // supplies layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view tree, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_question; the default component is
    // passed when none is given.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
