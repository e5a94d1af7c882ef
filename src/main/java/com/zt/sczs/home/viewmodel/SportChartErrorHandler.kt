/*
 * Sends SportChartBean flow errors to CommonExceptionHandler.handler with a new, unobserved
 * LiveData, the fragment's context and a State callback that ignores everything.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.SportChartBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

fun StepViewModel.sportChartErrorHandler(): suspend FlowCollector<SportChartBean>.(Throwable) -> Unit {
    return { e->
        CommonExceptionHandler.handler(e,MutableLiveData(),mFragment.requireContext(),sportChartStateIgnorer())
    }
}
