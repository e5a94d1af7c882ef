package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Empty action on the max-min response collector
 */
internal class NoOpMaxMinCollector {
    /**
     * Emits nothing into the collector, so downstream receives no max-min response.
     */
    suspend operator fun invoke(collector: FlowCollector<HttpResponse<BloodPressureMaxMinValueBean>>) {
        // Empty collector - no-op
    }
}
