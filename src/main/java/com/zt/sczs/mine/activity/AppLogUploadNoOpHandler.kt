/*
 * Swallows log-upload flow errors: the collector and throwable go unused.
 */
package com.zt.sczs.mine.activity

import kotlinx.coroutines.flow.FlowCollector

internal class AppLogUploadNoOpHandler {

    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
    }
}
