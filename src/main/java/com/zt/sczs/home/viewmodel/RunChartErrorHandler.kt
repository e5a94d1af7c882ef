/*
 * Error callback for getRunChartData that hands the exception, the model's loadState and mActivity
 * to CommonExceptionHandler.handler.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.getRunChartData 接口错误处理器
 **/
internal class RunChartErrorHandler(private val model: GirthViewModel) :
    suspend (FlowCollector<GirthResultBean>, Throwable) -> Unit {
    /**
     * RunChartIgnoreState is the State callback, so whatever State the handler reports is not
     * acted on here.
     */
    override suspend fun invoke(collector: FlowCollector<GirthResultBean>, exception: Throwable) {
        CommonExceptionHandler.handler(
            exception,
            model.loadState,
            model.mActivity,
            RunChartIgnoreState
        )
    }
}
