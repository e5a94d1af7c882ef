/*
 * Passes a failed request's throwable to CommonExceptionHandler together with the owning view
 * model's load state, activity and a state callback. A class form serves the detail model and an
 * extension serves the list model.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the detail model so its load state and activity are read when handle runs.
 */
internal class DeleteErrorHandler(private val model : MsgDetailViewModel){
    suspend fun handle(collector: FlowCollector<Any>, e: Throwable){
        CommonExceptionHandler.handler(e, model.loadState, model.mActivity, DeleteStateCallback)
    }
}

/**
 * The bound reference ::deleteStateCallback keeps this list model as the callback's receiver.
 */
internal suspend fun MsgListViewModel.deleteErrorHandler(c: FlowCollector<Any?>, e: Throwable)  = CommonExceptionHandler.handler(
    e,
    loadState,
    mActivity,
    ::deleteStateCallback
)
