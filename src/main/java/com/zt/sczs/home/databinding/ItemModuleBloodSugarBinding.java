/*
 * Declares the view fields and factory methods for the item_module_blood_sugar layout: a root
 * LinearLayout, a SectionColorView and four TextViews, each a public final field set once by the
 * constructor. Calls without a component fall through to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those inflate or bind against
 * R.layout.item_module_blood_sugar and cast the result to this type.
 */
package com.zt.sczs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.views.SectionColorView;
import com.zt.sczs.home.R;

public abstract class ItemModuleBloodSugarBinding extends ViewDataBinding {

    public final LinearLayout rootLl;
    public final SectionColorView sectionView;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvUnit;
    public final TextView tvValue;
    /**
     * Takes the views found by a subclass and stores each in its field; the superclass gets the
     * component, root and local field count as given.
     */
    protected ItemModuleBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLl, SectionColorView sectionView, TextView tvTime, TextView tvTitle
        , TextView tvUnit, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLl = rootLl;
        this.sectionView = sectionView;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }
    @NonNull
    public static ItemModuleBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModuleBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemModuleBloodSugarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_module_blood_sugar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModuleBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModuleBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemModuleBloodSugarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_module_blood_sugar, null, false, component);
    }

    public static ItemModuleBloodSugarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModuleBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemModuleBloodSugarBinding)bind(component, view, R.layout.item_module_blood_sugar);
    }

}
