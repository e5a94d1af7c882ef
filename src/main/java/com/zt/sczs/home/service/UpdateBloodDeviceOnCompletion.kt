/*
 * Completion step with an empty body that ignores the completion cause.
 */
package com.zt.sczs.home.service

import kotlinx.coroutines.flow.FlowCollector

class UpdateBloodDeviceOnCompletion{
    suspend operator fun invoke(flowCollector: FlowCollector<Any>, e: Throwable?) {
    }
}
