/*
 * Declares the view-binding type for the activity_sleep layout. It holds one final reference per
 * identified view: a rating bar, an image, several relative layouts, a linear layout, a progress
 * circle, a list and eight text views. Callers obtain an instance through the static inflate or
 * bind factories. Those factories pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. The constructor receives the already-located views and stores them, so the fields are
 * fixed for the life of the binding. The layout exposes no bindable variable, so the type carries
 * only view references.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.zt.sczs.home.R;

/**
 * Abstract so that only the concrete binding can supply the located views; code outside this
 * package reaches it through the factories below.
 */
public abstract class ActivitySleepBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is marked non-null, so callers
   * can dereference it right after inflate or bind returns.
   */
  @NonNull
  public final SimpleRatingBar describeScore;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final MagicProgressCircle magicprogress;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlSleepQuality;

  @NonNull
  public final RelativeLayout rlWeightView;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSleepSection;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its table of observed
   * fields from it.
   */
  protected ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar describeScore, ImageView ivRightBack, RelativeLayout leftBack,
      LinearLayout llTxt, MagicProgressCircle magicprogress, RecyclerView recycleview,
      RelativeLayout rlSleepQuality, RelativeLayout rlWeightView, RelativeLayout statusbarView,
      TextView tvHour, TextView tvMin, TextView tvNext, TextView tvPage, TextView tvPre,
      TextView tvSleepSection, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeScore = describeScore;
    this.ivRightBack = ivRightBack;
    this.leftBack = leftBack;
    this.llTxt = llTxt;
    this.magicprogress = magicprogress;
    this.recycleview = recycleview;
    this.rlSleepQuality = rlSleepQuality;
    this.rlWeightView = rlWeightView;
    this.statusbarView = statusbarView;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvNext = tvNext;
    this.tvPage = tvPage;
    this.tvPre = tvPre;
    this.tvSleepSection = tvSleepSection;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the process-wide default binding component and forwards
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_sleep under root and attaches it only when attachToRoot is
    // true, then wraps the result in the layout's binding.
    return ViewDataBinding.<ActivitySleepBinding>inflateInternal(inflater, R.layout.activity_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the layout parameters of the top element are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySleepBinding>inflateInternal(inflater, R.layout.activity_sleep, null, false, component);
  }

  public static ActivitySleepBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call checks the view against activity_sleep; the cast assumes it returns this
    // layout's binding type.
    return (ActivitySleepBinding)bind(component, view, R.layout.activity_sleep);
  }
}
