/*
 * An error step that drops the throwable and emits nothing to the collector.
 */
package com.zt.sczs.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class StopMonitoringErrorIgnorer {

    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        // Ignore the error.
    }
}
