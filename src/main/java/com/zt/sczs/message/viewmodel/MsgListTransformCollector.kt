/*
 * Turns an untyped source flow into a flow of message pages. Each element is passed through
 * CommonTransformHandler, and the result goes to the collector.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each HttpResponse of the source flow and emits its data downstream
internal class MsgListTransformCollector(private val source: Flow<Any>) {
    suspend fun collectInto(collector: FlowCollector<PageResultListData<MsgResultBean>>) {
        // Emits one value per source element, in source order, suspending while downstream handles
        // it. An element that is not an HttpResponse makes the cast throw and ends collection.
        source.collect { value ->
            collector.emit(
                CommonTransformHandler(value as HttpResponse<PageResultListData<MsgResultBean>>)
            )
        }
    }
}
