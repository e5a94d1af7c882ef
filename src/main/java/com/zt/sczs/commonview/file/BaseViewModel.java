/*
 * Ties a view model to its owning activity; subclasses release resources in clear().
 */
package com.zt.sczs.commonview.file;

public abstract class BaseViewModel<T extends BaseActivity> {
    protected T mActivity;

    public BaseViewModel(T mActivity) {
        this.mActivity = mActivity;
    }

    public abstract void clear();

}
