/*
 * Routes Influx flow errors into CommonExceptionHandler.handler with a new, unobserved
 * MutableLiveData, so any State it posts there is never seen.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector
import com.obvolin.common.common.utils.State

fun StepViewModel.influxErrorHandler(): suspend FlowCollector<List<InfluxData>>.(Throwable) -> Unit {
    return {
        // The context comes from mFragment, and influxStateIgnorer drops every State callback.
        CommonExceptionHandler.handler(it, MutableLiveData(),mFragment.requireContext(),influxStateIgnorer())
    }
}

suspend fun TemperatureViewModel.handleInfluxError(it: Throwable) {
    CommonExceptionHandler.handler(it, MutableLiveData<State>(), mActivity) {
    }
}
