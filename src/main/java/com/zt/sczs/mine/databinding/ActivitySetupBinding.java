/*
 * Declares the view handles and the viewmodel variable for the activity_setup layout, plus
 * factories that inflate or bind that layout. The view fields are set once in the constructor and
 * are final, and the included title bar is held as its own binding. setViewmodel is left to the
 * subclass, which wires the viewmodel into click handling, while getViewmodel returns whatever was
 * last stored. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the component-taking versions.
 */
package com.zt.sczs.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zt.sczs.commonview.databinding.CommonTitlebarBinding;
import com.zt.sczs.mine.R;
import com.zt.sczs.mine.utils.MySwitch;
import com.zt.sczs.mine.viewmodel.SetupViewModel;

public abstract class ActivitySetupBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMsg;
    @NonNull
    public final FrameLayout flNotice;
    @NonNull
    public final CommonTitlebarBinding include;
    @NonNull
    public final RelativeLayout rlClearcache;
    @NonNull
    public final RelativeLayout rlMonitor;
    @NonNull
    public final RelativeLayout rlSleepTarget;
    @NonNull
    public final RelativeLayout rlSportTarget;
    @NonNull
    public final RelativeLayout rlVersion;
    @NonNull
    public final RelativeLayout rlYhxy;
    @NonNull
    public final RelativeLayout rlYszc;
    /**
     * MySwitch is a view type from this module's utils package; both switches are kept here only
     * as handles.
     */
    @NonNull
    public final MySwitch switchButtonMsg;
    @NonNull
    public final MySwitch switchButtonNotice;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvMonitor;
    @NonNull
    public final TextView tvVersion;
    /**
     * Nullable; the subclass stores it in setViewmodel and reads it on each click.
     */
    @Bindable
    protected SetupViewModel mViewmodel;

    /**
     * Arguments follow the field order; _localFieldCount tells the parent how many observed fields
     * the subclass tracks.
     */
    protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMsg, FrameLayout flNotice, CommonTitlebarBinding include, RelativeLayout rlClearcache, RelativeLayout rlMonitor, RelativeLayout rlSleepTarget, RelativeLayout rlSportTarget, RelativeLayout rlVersion, RelativeLayout rlYhxy, RelativeLayout rlYszc, MySwitch switchButtonMsg, MySwitch switchButtonNotice, TextView tvCache, TextView tvExit, TextView tvMonitor, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMsg = flMsg;
        this.flNotice = flNotice;
        this.include = include;
        this.rlClearcache = rlClearcache;
        this.rlMonitor = rlMonitor;
        this.rlSleepTarget = rlSleepTarget;
        this.rlSportTarget = rlSportTarget;
        this.rlVersion = rlVersion;
        this.rlYhxy = rlYhxy;
        this.rlYszc = rlYszc;
        this.switchButtonMsg = switchButtonMsg;
        this.switchButtonNotice = switchButtonNotice;
        this.tvCache = tvCache;
        this.tvExit = tvExit;
        this.tvMonitor = tvMonitor;
        this.tvVersion = tvVersion;
    }
    public abstract void setViewmodel(@Nullable SetupViewModel Viewmodel);
    @Nullable
    public SetupViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and then the four-argument overload; with attachToRoot true
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent container and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, null, false, component);
    }
    public static ActivitySetupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the activity_setup layout id and casts the result
        // to this type.
        return (ActivitySetupBinding)bind(component, view, R.layout.activity_setup);
    }
}
