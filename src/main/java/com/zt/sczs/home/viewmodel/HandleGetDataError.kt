/*
 * Passes a data-loading error to the shared exception handler, with a new live-data holder that no
 * caller keeps and a callback that drops every state.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

private suspend fun TemperatureViewModel.handleGetDataError(collector: FlowCollector<TemptureMaxMinAvgBean>, e: Throwable) {
    // 使用忽略所有状态的处理器处理异常

    CommonExceptionHandler.handler(e,MutableLiveData(),mActivity, StateIgnoringHandler)

}
