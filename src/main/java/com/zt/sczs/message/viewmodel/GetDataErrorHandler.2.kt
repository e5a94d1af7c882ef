package com.zt.sczs.message.viewmodel

import android.content.Context
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ignoring callback means this path adds no reaction of its own; the cast throws if mActivity
 * is not a Context.
 */
private suspend fun FlowCollector<MsgResultBean>.handleGetDataError(model: MsgDetailViewModel, e: Throwable) {
    CommonExceptionHandler.handler(
        e,
        model.loadState,
        model.mActivity as Context,
        getDataStateIgnore
    )
}
