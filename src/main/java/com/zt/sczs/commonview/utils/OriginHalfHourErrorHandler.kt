/*
 * Sends an error to the shared exception handler with a new LiveData and a no-op state callback.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData
import com.obvolin.common.common.utils.State

internal fun OriginHalfHourErrorHandler(utils: HbandSdkDataUtils, e: Throwable) {
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), utils.app, OriginHalfHourErrorStateCallback)
}
