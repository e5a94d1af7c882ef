/*
 * Completion hook for a flow of LastUnMeasureCompleteBean values that does nothing when the flow
 * ends, whether it ends normally or with an error.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import kotlinx.coroutines.flow.FlowCollector

internal class MeasureCheckCompletion {
    suspend operator fun invoke(it: FlowCollector<LastUnMeasureCompleteBean>, throwable: Throwable?) {
    }
}
