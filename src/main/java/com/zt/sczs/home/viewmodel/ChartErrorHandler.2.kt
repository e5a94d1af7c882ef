package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector

internal class ChartErrorHandler(private val viewModel: BloodPressureViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BloodPressAvgPercentageBean>, e: Throwable) {
        // A fresh, unreferenced LiveData is passed, so any state the handler posts reaches no
        // observer.
        CommonExceptionHandler.handler(e, MutableLiveData<State>(), viewModel.mActivity, ErrorStateIgnorer)
    }
}
