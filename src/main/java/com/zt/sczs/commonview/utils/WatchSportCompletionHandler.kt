/*
 * A callable completion hook that takes a collector and the error, which is null on normal
 * completion, and acts on neither.
 */
package com.zt.sczs.commonview.utils

import kotlinx.coroutines.flow.FlowCollector

class WatchSportCompletionHandler() {
    suspend operator fun invoke(it: FlowCollector<Any>, e: Throwable?) {
    }
}
