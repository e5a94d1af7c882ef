/*
 * Collects the wrapped bind-check response flow and emits each response, passed through
 * CommonTransformHandler, as a possibly null HttpResultOpenPlatform.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckBindTransform(private val flow: Flow<HttpResponse<HttpResultOpenPlatform>>) {

    suspend operator fun invoke(collector: FlowCollector<HttpResultOpenPlatform?>) {
        flow.collect {
            collector.emit(CommonTransformHandler(it))
        }
    }
}
