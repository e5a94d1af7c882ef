/*
 * Error callback for the addGirth flow that forwards the thrown exception to
 * CommonExceptionHandler.handler with the view model's loadState and mActivity.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.addGirth 业务流错误处理器
 **/
internal class AddGirthErrorHandler(private val model: GirthViewModel) :
    suspend (FlowCollector<Any>, Throwable) -> Unit {
    /**
     * AddGirthIgnoreState is passed as the State callback, so any State the handler reports is
     * dropped.
     */
    override suspend fun invoke(collector: FlowCollector<Any>, exception: Throwable) {
        CommonExceptionHandler.handler(
            exception,
            model.loadState,
            model.mActivity,
            AddGirthIgnoreState
        )
    }
}
