/*
 * Binding for the item_eval_type layout, giving typed access to its image, three text views and
 * its RelativeLayout container. The static inflate and bind helpers delegate to ViewDataBinding,
 * which builds ItemEvalTypeBindingImpl. That class passes the found views to the constructor here.
 * The layout has no variables, so callers fill the title, description and button text and set
 * listeners themselves, for example when binding a list item.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.service.R;

public abstract class ItemEvalTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    /**
     * Backed by the layout's root view, as ItemEvalTypeBindingImpl passes bindings[0] here, so it
     * is the same object as getRoot().
     */
    @NonNull
    public final RelativeLayout llGxtEval;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is alphabetical by field, and ItemEvalTypeBindingImpl must pass its views in
     * that same order.
     */
    protected ItemEvalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, RelativeLayout llGxtEval, TextView tvBtn, TextView tvDesc,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.llGxtEval = llGxtEval;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemEvalTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvalTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_eval_type. With attachToRoot false, as usual for list items, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemEvalTypeBinding>inflateInternal(inflater, R.layout.item_eval_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEvalTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvalTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root element are not resolved until the
        // view is added to a parent.
        return ViewDataBinding.<ItemEvalTypeBinding>inflateInternal(inflater, R.layout.item_eval_type, null, false, component);
    }

    public static ItemEvalTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEvalTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_eval_type layout for the cast to hold.
        return (ItemEvalTypeBinding)bind(component, view, R.layout.item_eval_type);
    }
}
