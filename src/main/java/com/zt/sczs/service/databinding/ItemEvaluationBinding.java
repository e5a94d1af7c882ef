/*
 * Binding for the item_evaluation layout, exposing its single tvName text view. The static inflate
 * and bind helpers go through ViewDataBinding, and the view found is handed to the protected
 * constructor, which stores it once. Callers set the name text themselves, since the layout
 * declares no variables.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

public abstract class ItemEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * The view comes from an implementation class that passes it after locating it by id in the
     * inflated tree.
     */
    protected ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_evaluation. When attachToRoot is false, root only supplies layout
        // parameters and the item is left for the caller, such as a list adapter, to attach.
        return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the root element's layout_ attributes are not resolved
        // until the view is added to one.
        return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, null, false, component);
    }

    public static ItemEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is expected to be the root of an item_evaluation layout for this cast
        // to hold.
        return (ItemEvaluationBinding)bind(component, view, R.layout.item_evaluation);
    }
}
