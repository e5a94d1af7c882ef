package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

fun StepViewModel.influxErrorHandler(): suspend FlowCollector<List<InfluxData>>.(Throwable) -> Unit {
    return {
        // The fresh LiveData has no observer; requireContext throws if the fragment is detached.
        CommonExceptionHandler.handler(it, MutableLiveData(),mFragment.requireContext(),influxStateIgnorer())
    }
}
