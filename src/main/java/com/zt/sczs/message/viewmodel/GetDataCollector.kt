/*
 * Holds two message-request hooks with empty bodies, so neither emits to nor reads its collector,
 * and attaching either adds no step before the request.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import kotlinx.coroutines.flow.FlowCollector
import com.zt.sczs.commonview.bean.PageResultListData

private suspend fun FlowCollector<HttpResponse<MsgResultBean>>.getDataCollector() {
}

internal suspend fun MsgListViewModel.getDataCollector(c: FlowCollector<in HttpResponse<PageResultListData<MsgResultBean>>>){
    // Nothing to prepare before the list request starts.
}
