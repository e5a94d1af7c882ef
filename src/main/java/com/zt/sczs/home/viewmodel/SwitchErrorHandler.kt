/*
 * Hands a switch request failure to CommonExceptionHandler, with the view model's activity as the
 * context.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开关请求出错时交给通用异常处理。
 */
internal suspend fun FlowCollector<SwitchBean>.handleSwitchError(
    cause: Throwable,
    viewModel: BloodPressureViewModel
) {
    // A new MutableLiveData is passed in, so no existing observer sees the state it gets. The
    // trailing block does nothing.
    CommonExceptionHandler.handler(
        cause,
        MutableLiveData<State>(),
        viewModel.mActivity as Context
    ) {
    }
}
