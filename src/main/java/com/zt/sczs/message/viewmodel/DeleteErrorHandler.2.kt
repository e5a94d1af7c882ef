package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a delete failure to CommonExceptionHandler with loadState, mActivity and
 * deleteStateCallback.
 */
internal suspend fun MsgListViewModel.deleteErrorHandler(c: FlowCollector<Any?>, e: Throwable)  = CommonExceptionHandler.handler(
    e,
    loadState,
    mActivity,
    ::deleteStateCallback
)
