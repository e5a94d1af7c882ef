/*
 * Sends blood-oxygen chart and blood-pressure average errors to CommonExceptionHandler.handler,
 * with the exception, a new MutableLiveData<State>, the view model's mActivity and a State
 * callback.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.BloodOxyChartBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector
import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean

/**
 * 血氧 模块 viewmodel
 */
internal suspend fun FlowCollector<BloodOxyChartBean>.handleChartError(
    e: Throwable,
    viewModel: BloodOxygenViewModel,
) {
    // mActivity is cast to Context. The callback is ignoreChartState, whose body is empty, and
    // nothing is emitted to the collector.
    CommonExceptionHandler.handler(
        e,
        MutableLiveData<State>(),
        viewModel.mActivity as Context,
        State::ignoreChartState
    )
}

/**
 * Holds the view model so that an instance can be called as handler(collector, e), with
 * ErrorStateIgnorer as the callback.
 */
internal class ChartErrorHandler(private val viewModel: BloodPressureViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BloodPressAvgPercentageBean>, e: Throwable) {
        CommonExceptionHandler.handler(e, MutableLiveData<State>(), viewModel.mActivity, ErrorStateIgnorer)
    }
}
