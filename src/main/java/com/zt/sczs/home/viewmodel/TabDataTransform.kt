/*
 * Unwraps HTTP responses into plain result lists for TabDataLoader.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.InfluxResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TabDataTransform(private val flow: Flow<HttpResponse<List<InfluxResultBean>>>) {
    suspend operator fun invoke(it: FlowCollector<List<InfluxResultBean>>) {
        // Each response passes through CommonTransformHandler and is re-emitted to the outer
        // collector. If unwrapping throws, the error reaches the loader's catch.
        flow.collect() { value: HttpResponse<List<InfluxResultBean>> ->
            val commonTransformHandler: List<InfluxResultBean> =
                CommonTransformHandler(value)
            it.emit(commonTransformHandler)
        }
    }
}
