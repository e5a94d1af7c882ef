/*
 * A callable transform that collects the wrapped response flow and passes each mapped item on to
 * the given collector.
 */
package com.zt.sczs.commonview.utils

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchSportTransform(private val flow: Flow<HttpResponse<Any>>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // This suspends until the wrapped flow ends. Its errors reach the caller.
        flow.collect {
            collector.emit(
                it.CommonTransformHandler()
            )
        }
    }
}
