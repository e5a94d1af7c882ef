/*
 * Typed access to the id-bearing views of the fragment_service layout, plus static ways to inflate
 * that layout or wrap an existing instance. Each inflate or bind helper goes through the
 * ViewDataBinding base class, which creates FragmentServiceBindingImpl. That class collects the
 * views and passes them to the protected constructor here, which fills the final fields once. No
 * binding variables exist, so the caller sets text, listeners and adapters directly through these
 * fields.
 */
package com.zt.sczs.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.service.R;

public abstract class FragmentServiceBinding extends ViewDataBinding {
    /**
     * An EditText here, unlike the TextView of the same name in FragmentService2Binding, so code
     * shared between the two screens cannot treat this field the same way without a common type.
     */
    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final ImageView ivSearch;

    /**
     * A single list; it shows nothing until the caller gives it an adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    @NonNull
    public final TextView tvJkcp;

    @NonNull
    public final TextView tvJkdw;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTxtt;

    @NonNull
    public final TextView tvUseguide;

    @NonNull
    public final TextView tvZhsc;

    @NonNull
    public final TextView tvZkys;

    /**
     * Parameters are ordered alphabetically by field. FragmentServiceBindingImpl must pass views
     * in this same order, because two TextViews in swapped positions still compile.
     */
    protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etKeyword, ImageView ivSearch, RecyclerView recycleview,
        SmartRefreshLayout smartrefreshlayout, TextView tvJkcp, TextView tvJkdw, TextView tvSearch,
        TextView tvTxtt, TextView tvUseguide, TextView tvZhsc, TextView tvZkys) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.ivSearch = ivSearch;
        this.recycleview = recycleview;
        this.smartrefreshlayout = smartrefreshlayout;
        this.tvJkcp = tvJkcp;
        this.tvJkdw = tvJkdw;
        this.tvSearch = tvSearch;
        this.tvTxtt = tvTxtt;
        this.tvUseguide = tvUseguide;
        this.tvZhsc = tvZhsc;
        this.tvZkys = tvZkys;
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_service into root when attachToRoot is true. Otherwise root
        // only provides layout parameters and the caller adds the returned root view later.
        return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, layout_ attributes on the layout's root element have no parent to
        // resolve against at inflation time.
        return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
    }

    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. It is expected to be the root of a
        // fragment_service layout for the cast to hold.
        return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
    }
}
