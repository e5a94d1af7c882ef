/*
 * Exposes every id-bearing view of the fragment_service2 layout as a typed final field, plus
 * static helpers that inflate the layout or attach to an already inflated view. Each helper
 * delegates to the ViewDataBinding base class, which builds a FragmentService2BindingImpl whose
 * constructor passes the found views up to the constructor here. The layout declares no binding
 * variables, so callers only read these fields. They wire clicks, adapters and text themselves.
 * Fields are set once in the constructor and never change, so a binding is tied to a single
 * inflated view tree.
 */
package com.zt.sczs.service.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.service.R;

/**
 * Abstract so that callers depend on this field set while FragmentService2BindingImpl supplies the
 * view lookup. Each field is marked NonNull because the matching id is expected in the layout.
 */
public abstract class FragmentService2Binding extends ViewDataBinding {
    /**
     * Declared as a TextView, not an EditText as in FragmentServiceBinding, so input-specific
     * EditText methods need a cast and fail if the view type changes.
     */
    @NonNull
    public final TextView etKeyword;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView ivImg3;

    @NonNull
    public final ImageView ivImg4;

    @NonNull
    public final ImageView ivImg5;

    @NonNull
    public final ImageView ivImg6;

    @NonNull
    public final ImageView ivImg7;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llDoctor;

    @NonNull
    public final LinearLayout llGxtEval;

    @NonNull
    public final LinearLayout llGxyEval;

    @NonNull
    public final LinearLayout llGxzEval;

    @NonNull
    public final LinearLayout llRegister;

    @NonNull
    public final LinearLayout llShapeEval;

    @NonNull
    public final LinearLayout llSleepEval;

    @NonNull
    public final LinearLayout llWeightEval;

    @NonNull
    public final LinearLayout llXlEval;

    /**
     * Two separate lists share this layout. Each needs its own adapter and layout manager set by
     * the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView recycleviewGoods;

    @NonNull
    public final RecyclerView recycleviewPackage;

    @NonNull
    public final RelativeLayout rlProgramme;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * Wraps the scrolling content. Refresh and load-more listeners must be attached by the caller,
     * since nothing here registers them.
     */
    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    @NonNull
    public final TextView tvHealthMore;

    @NonNull
    public final TextView tvJkcp;

    @NonNull
    public final TextView tvJkdw;

    @NonNull
    public final TextView tvPackageMore;

    /**
     * The numbered text fields tvT1 to tvT7 and image fields ivImg to ivImg7 are independent
     * views. Nothing here groups them, so code that loops over them must list them explicitly.
     */
    @NonNull
    public final TextView tvT1;

    @NonNull
    public final TextView tvT2;

    @NonNull
    public final TextView tvT3;

    @NonNull
    public final TextView tvT4;

    @NonNull
    public final TextView tvT5;

    @NonNull
    public final TextView tvT6;

    @NonNull
    public final TextView tvT7;

    /**
     * Parameter order is alphabetical by field and must match the argument order in
     * FragmentService2BindingImpl exactly. Swapping two arguments of the same type would compile
     * and silently put the wrong view in a field.
     */
    protected FragmentService2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etKeyword, ImageView imageview, ImageView ivImg, ImageView ivImg2, ImageView ivImg3,
        ImageView ivImg4, ImageView ivImg5, ImageView ivImg6, ImageView ivImg7, ImageView ivSearch,
        LinearLayout llDoctor, LinearLayout llGxtEval, LinearLayout llGxyEval, LinearLayout llGxzEval,
        LinearLayout llRegister, LinearLayout llShapeEval, LinearLayout llSleepEval,
        LinearLayout llWeightEval, LinearLayout llXlEval, RecyclerView recycleviewGoods,
        RecyclerView recycleviewPackage, RelativeLayout rlProgramme, RelativeLayout rlSearch,
        SmartRefreshLayout smartrefreshlayout, TextView tvHealthMore, TextView tvJkcp, TextView tvJkdw,
        TextView tvPackageMore, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4, TextView tvT5,
        TextView tvT6, TextView tvT7) {
        // The base class keeps the component and root, and uses the local field count, here 0 from
        // the Impl, to size its observer tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.imageview = imageview;
        this.ivImg = ivImg;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.ivImg5 = ivImg5;
        this.ivImg6 = ivImg6;
        this.ivImg7 = ivImg7;
        this.ivSearch = ivSearch;
        this.llDoctor = llDoctor;
        this.llGxtEval = llGxtEval;
        this.llGxyEval = llGxyEval;
        this.llGxzEval = llGxzEval;
        this.llRegister = llRegister;
        this.llShapeEval = llShapeEval;
        this.llSleepEval = llSleepEval;
        this.llWeightEval = llWeightEval;
        this.llXlEval = llXlEval;
        this.recycleviewGoods = recycleviewGoods;
        this.recycleviewPackage = recycleviewPackage;
        this.rlProgramme = rlProgramme;
        this.rlSearch = rlSearch;
        this.smartrefreshlayout = smartrefreshlayout;
        this.tvHealthMore = tvHealthMore;
        this.tvJkcp = tvJkcp;
        this.tvJkdw = tvJkdw;
        this.tvPackageMore = tvPackageMore;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvT3 = tvT3;
        this.tvT4 = tvT4;
        this.tvT5 = tvT5;
        this.tvT6 = tvT6;
        this.tvT7 = tvT7;
    }

    @NonNull
    public static FragmentService2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, so results
        // depend on any earlier setDefaultComponent call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentService2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_service2. When attachToRoot is true the new tree is added to
        // root; when it is false root only supplies layout parameters.
        return ViewDataBinding.<FragmentService2Binding>inflateInternal(inflater, R.layout.fragment_service2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentService2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentService2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so layout_ attributes on the root element
        // are not resolved against any parent until the caller adds the view somewhere.
        return ViewDataBinding.<FragmentService2Binding>inflateInternal(inflater, R.layout.fragment_service2, null, false, component);
    }

    public static FragmentService2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentService2Binding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing tree instead of inflating. The view passed in is expected to be the
        // root of a fragment_service2 layout, and the cast assumes the base class returns a
        // binding for that layout.
        return (FragmentService2Binding)bind(component, view, R.layout.fragment_service2);
    }
}
