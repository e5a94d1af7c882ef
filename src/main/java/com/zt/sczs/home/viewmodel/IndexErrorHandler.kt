/*
 * Sends a blood-oxygen index error to CommonExceptionHandler.handler with a new
 * MutableLiveData<State>, the activity cast to Context and the empty ignoreIndexState callback. It
 * emits nothing.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.BloodOxyIndexBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector

/**
 * 血氧 模块 viewmodel
 */
internal suspend fun FlowCollector<BloodOxyIndexBean>.handleIndexError(
    e: Throwable,
    viewModel: BloodOxygenViewModel,
) {
    CommonExceptionHandler.handler(
        e,
        MutableLiveData<State>(),
        viewModel.mActivity as Context,
        State::ignoreIndexState
    )
}
