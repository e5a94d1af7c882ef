/*
 * Collects the wrapped log-upload response flow and emits each HttpResponse, after passing it
 * through CommonTransformHandler, to the given collector.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppLogUploadTransform(private val flow: Flow<HttpResponse<Any>>) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        flow.collect {
            collector.emit(CommonTransformHandler(it))
        }
    }
}
