package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData

import kotlinx.coroutines.flow.FlowCollector

// Completion handler of the message list request flow; stops refresh and load-more
class GetDataFinishHandler(private val model: MsgListViewModel) {
    suspend fun handle(collector: FlowCollector<PageResultListData<MsgResultBean>>, e: Throwable) {
        // The completion cause is ignored; both refresh and load-more are stopped every time.
        model.finshRefreshAndLoadMor()
    }
}
