/*
 * Routes a failed delete-address request to CommonExceptionHandler with the view model's loadState
 * and activity; the lambda passed to it is empty.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 失败
 */
internal suspend fun FlowCollector<Any>.deleteAddressError(
    e: Throwable,
    model: NewAddressViewModel
) {
    CommonExceptionHandler.handler(
        e,
        model.loadState,
        model.mActivity
    ) {

    }
}
