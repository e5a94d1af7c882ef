/*
 * Error handler for the blood-pressure chart flow: hands the throwable, a fresh LiveData and the
 * activity to the shared exception handler, emitting nothing downstream.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.bean.BloodPressChartBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

private class BloodPressErrorCollector(
    private val viewModel: BloodPressureViewModel
) : suspend (FlowCollector<BloodPressChartBean>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<BloodPressChartBean>, p2: Throwable) {
        CommonExceptionHandler.handler(p2, MutableLiveData(), viewModel.mActivity) {}
    }
}
