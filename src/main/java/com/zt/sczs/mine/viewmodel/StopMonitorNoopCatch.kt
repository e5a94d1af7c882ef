/*
 * Catch handler that discards any throwable silently, emitting nothing downstream.
 */
package com.zt.sczs.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class StopMonitorNoopCatch {
    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
    }
}
