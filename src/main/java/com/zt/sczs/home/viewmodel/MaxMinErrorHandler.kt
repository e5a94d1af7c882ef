/*
 * Forwards an error from the max-min flow to CommonExceptionHandler along with the view model's
 * activity, a new MutableLiveData and a callback that ignores every State.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for max-min data
 */
internal class MaxMinErrorHandler(private val viewModel: BloodPressureViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BloodPressureMaxMinValueBean>, e: Throwable) {
        // The LiveData is created for each call and is not stored anywhere in this class.
        CommonExceptionHandler.handler(e, MutableLiveData<State>(), viewModel.mActivity, MaxMinErrorStateIgnorer)
    }
}
