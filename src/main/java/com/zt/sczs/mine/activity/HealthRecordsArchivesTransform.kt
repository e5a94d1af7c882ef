/*
 * Collects each archive HttpResponse from the given flow, passes it through CommonTransformHandler
 * and emits that result downstream, one emission per upstream item.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.transformArchivesResponses(
    flow: Flow<HttpResponse<MineArchivesBean>>,
) {
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
