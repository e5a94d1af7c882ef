/*
 * Abstract data-binding class for the doctor list layout. It exposes the empty-state TextView, the
 * included title bar, a RecyclerView and a SmartRefreshLayout, and it carries one nullable Boolean
 * variable, isEmpty. Every inflate and bind overload resolves against R.layout.activity_doctor,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.service.R;

public abstract class ActivityDoctorBinding extends ViewDataBinding {
   @NonNull
   public final TextView emptyTv;
   @NonNull
   public final CommonTitlebarBinding include;
   @NonNull
   public final RecyclerView recycleview;
   @NonNull
   public final SmartRefreshLayout smartrefreshlayout;
   /**
    * This is a boxed Boolean, so it is null until set, and getIsEmpty then returns null rather
    * than false.
    */
   @Bindable
   protected Boolean mIsEmpty;

   protected ActivityDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyTv, CommonTitlebarBinding include, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.emptyTv = emptyTv;
      this.include = include;
      this.recycleview = recycleview;
      this.smartrefreshlayout = smartrefreshlayout;
   }

   /**
    * getIsEmpty reads mIsEmpty, so an implementation must assign that field for the getter to
    * reflect the new value.
    */
   public abstract void setIsEmpty(@Nullable Boolean isEmpty);

   @Nullable
   public Boolean getIsEmpty() {
      return this.mIsEmpty;
   }

   /**
    * Pass attachToRoot false when the caller adds the returned root to the parent itself.
    */
   @NonNull
   public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /** @deprecated */
   @Deprecated
   @NonNull
   public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /** @deprecated */
   @Deprecated
   @NonNull
   public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent, the root's layout params are not resolved against any parent.
      return (ActivityDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor, (ViewGroup)null, false, component);
   }

   @NonNull
   public static ActivityDoctorBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /** @deprecated */
   @Deprecated
   @NonNull
   public static ActivityDoctorBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an inflated activity_doctor layout, because that layout id
      // selects the binding that is returned.
      return (ActivityDoctorBinding)bind(component, view, R.layout.activity_doctor);
   }
}
