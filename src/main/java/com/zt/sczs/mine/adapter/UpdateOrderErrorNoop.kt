/*
 * Takes a failure cause on a collector and drops it without emitting.
 */
package com.zt.sczs.mine.adapter

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.updateOrderErrorNoop(
    cause: Throwable
) {
}
