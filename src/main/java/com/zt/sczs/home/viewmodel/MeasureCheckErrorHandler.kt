/*
 * Error step for the unmeasured-check flow. It passes the throwable to CommonExceptionHandler with
 * the view model's loadState, the activity and MeasureCheckStateHandler.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal class MeasureCheckErrorHandler(private val model: HeartRateViewModel) {
    suspend operator fun invoke(it: FlowCollector<LastUnMeasureCompleteBean>, throwable: Throwable) {
        // model.mActivity must be a Context, or the cast throws before the handler runs.
        CommonExceptionHandler.handler(
            throwable, model.loadState,
            model.mActivity as Context,
            MeasureCheckStateHandler
        )
    }
}
