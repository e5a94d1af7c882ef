/*
 * Swallows any throwable given to handle and emits nothing to the collector.
 */
package com.zt.sczs.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressIgnoredErrorHandler {

    suspend fun handle(collector: FlowCollector<Any?>, e: Throwable) {
        // Ignored
    }
}
