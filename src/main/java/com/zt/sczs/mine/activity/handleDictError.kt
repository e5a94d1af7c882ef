/*
 * Sends dictionary request failures to CommonExceptionHandler with loadState and an empty
 * callback.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.utils.CommonExceptionHandler

suspend fun HealthRecordsViewModel.handleDictError(e: Throwable) {
    CommonExceptionHandler.handler(e, loadState, mActivity) {}

}
