package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData

import kotlinx.coroutines.flow.FlowCollector

// Start block of the message list request flow; does nothing
class GetDataCollectStub {
    /**
     * Emits nothing, so a flow started from this block completes without producing a value.
     */
    suspend fun collect(collector: FlowCollector<HttpResponse<PageResultListData<MsgResultBean>>>) {}
}
