/*
 * Declares the typed view handles and the isEmpty variable for the activity_search_bracelet
 * layout, along with the factory methods that inflate or bind that layout. Subclasses fill the
 * final view fields through the constructor and supply setIsEmpty, which is what schedules the
 * visibility refresh; getIsEmpty only reads the stored value. The inflate and bind overloads
 * without a component take the default component from DataBindingUtil and delegate to their
 * component-taking versions.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.sczs.commonview.databinding.CommonMulcolorTitlebarBinding;
import com.zt.sczs.mine.R;

public abstract class ActivitySearchBraceletBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyTv;
    /**
     * Nullable Boolean; the implementation treats null as false when it binds the views.
     */
    @Bindable
    protected Boolean mIsEmpty;
    @NonNull
    public final CommonMulcolorTitlebarBinding include;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    /**
     * _localFieldCount is the number of observed fields the subclass reports; include is a child
     * binding, not a view.
     */
    protected ActivitySearchBraceletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyTv, CommonMulcolorTitlebarBinding include, RecyclerView recycleview, SmartRefreshLayout smartrefreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTv = emptyTv;
        this.include = include;
        this.recycleview = recycleview;
        this.smartrefreshlayout = smartrefreshlayout;
    }
    public abstract void setIsEmpty(@Nullable Boolean IsEmpty);
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }
    @NonNull
    public static ActivitySearchBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null.
        return androidx.databinding.ViewDataBinding.<ActivitySearchBraceletBinding>inflateInternal(inflater, R.layout.activity_search_bracelet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBraceletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBraceletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and layout params are not resolved
        // against a container.
        return androidx.databinding.ViewDataBinding.<ActivitySearchBraceletBinding>inflateInternal(inflater, R.layout.activity_search_bracelet, null, false, component);
    }
    public static ActivitySearchBraceletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBraceletBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, matched by the activity_search_bracelet layout id, and
        // casts the result to this type.
        return (ActivitySearchBraceletBinding)bind(component, view, R.layout.activity_search_bracelet);
    }
}
