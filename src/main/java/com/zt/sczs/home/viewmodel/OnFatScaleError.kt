/*
 * Sends fat-scale failures to CommonExceptionHandler with this view model's loadState and
 * activity, plus a no-op state callback.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

suspend fun WeightViewModel.onFatScaleError(e: Throwable) {
    CommonExceptionHandler.handler(e, loadState, mActivity, FatScaleLoadStateIgnorer)
}
