/*
 * Gives code typed access to eight views of an item_member row, among them a SwipeLayout, a
 * RelativeLayout and four text views, and holds the FamilyMemberBean bound to the row. The member
 * reaches the layout only through setMember, which the concrete subclass implements, and getMember
 * reads the stored value back. The inflate and bind overloads resolve R.layout.item_member through
 * the data binding library. Overloads without a component default to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.zt.sczs.commonview.bean.FamilyMemberBean;
import com.zt.sczs.home.R;

/**
 * Views of item_member that code reaches, as final non-null fields; the subclass hands each one in
 * once, in the constructor.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final LinearLayout llIndexs;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeLayout swipelayout;

  @NonNull
  public final TextView tvBpStatus;

  @NonNull
  public final TextView tvBsStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShBsStatus;

  /**
   * Null until setMember is called; getMember returns it unchanged.
   */
  @Bindable
  protected FamilyMemberBean mMember;

  /**
   * Views arrive in alphabetical field order, and each one is assigned once to the field of the
   * same name. A subclass must pass them in exactly these positions.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpend, LinearLayout llIndexs, RelativeLayout rlTop, SwipeLayout swipelayout,
      TextView tvBpStatus, TextView tvBsStatus, TextView tvDelete, TextView tvShBsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpend = ivExpend;
    this.llIndexs = llIndexs;
    this.rlTop = rlTop;
    this.swipelayout = swipelayout;
    this.tvBpStatus = tvBpStatus;
    this.tvBsStatus = tvBsStatus;
    this.tvDelete = tvDelete;
    this.tvShBsStatus = tvShBsStatus;
  }

  /**
   * The body comes from the subclass the library builds for item_member, so how the member reaches
   * the views is decided there.
   */
  public abstract void setMember(@Nullable FamilyMemberBean member);

  @Nullable
  public FamilyMemberBean getMember() {
    return mMember;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the binding's root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    // The view must have been inflated from item_member for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding that belongs to this view and layout, and the result is
    // cast to this type.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
