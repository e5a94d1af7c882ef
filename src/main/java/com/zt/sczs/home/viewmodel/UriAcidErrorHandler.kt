/*
 * Passes a uric-acid loading error to the shared handler with this view model's loadState, its
 * activity and a no-op callback.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import com.zt.sczs.commonview.utils.CommonExceptionHandler

fun DataRecordViewModel.handleUriAcidError(e: Throwable) {
    CommonExceptionHandler.handler(
        e,
        loadState,
        mActivity as Context,
        { }
    )
}
