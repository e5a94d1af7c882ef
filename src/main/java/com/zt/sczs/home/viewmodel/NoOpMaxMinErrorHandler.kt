package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op error handler for max-min data
 */
internal class NoOpMaxMinErrorHandler {
    /**
     * The error is dropped; nothing is emitted and nothing is reported.
     */
    suspend operator fun invoke(collector: FlowCollector<BloodPressureMaxMinValueBean>, e: Throwable) {
        // Empty handler - no-op
    }
}
