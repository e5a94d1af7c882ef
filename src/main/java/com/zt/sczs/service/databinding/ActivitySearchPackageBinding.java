/*
 * Declares the seven widgets of the activity_search_package layout, among them a
 * SmartRefreshLayout and a keyword EditText, plus a Boolean isEmpty variable. It also offers
 * static factories that inflate the layout or bind an existing view. The factories without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_search_package. A concrete
 * subclass supplies the views and implements setIsEmpty.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.service.R;

public abstract class ActivitySearchPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final RelativeLayout statusbarView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Boxed Boolean, so it holds null as well as true or false; getIsEmpty returns this field as it
   * stands, null until a value is stored.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Takes the seven views in a fixed order; the subclass must pass them in this order, or the
   * fields would receive the wrong widgets.
   */
  protected ActivitySearchPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, EditText etKeyword, RelativeLayout leftBack, RecyclerView recycleview,
      SmartRefreshLayout smartrefreshlayout, RelativeLayout statusbarView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.etKeyword = etKeyword;
    this.leftBack = leftBack;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.statusbarView = statusbarView;
    this.tvSearch = tvSearch;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivitySearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPackageBinding>inflateInternal(inflater, R.layout.activity_search_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivitySearchPackageBinding>inflateInternal(inflater, R.layout.activity_search_package, null, false, component);
  }

  @NonNull
  public static ActivitySearchPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_search_package.
    return (ActivitySearchPackageBinding)bind(component, view, R.layout.activity_search_package);
  }
}
