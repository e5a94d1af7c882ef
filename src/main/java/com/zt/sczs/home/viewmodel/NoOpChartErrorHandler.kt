package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op error handler for chart data
 */
internal class NoOpChartErrorHandler {
    /**
     * The error is swallowed; nothing is emitted and nothing is reported.
     */
    suspend operator fun invoke(collector: FlowCollector<BloodPressAvgPercentageBean>, e: Throwable) {
        // Empty handler - no-op
    }
}
