package com.zt.sczs.message.viewmodel

import android.content.Context

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

// Error handler of the message list request flow
class GetDataErrorHandler(private val model: MsgListViewModel) {
    suspend fun handle(collector: FlowCollector<PageResultListData<MsgResultBean>>, e: Throwable) {
        // The common handler reports the failure through loadState; mActivity must be a Context or
        // this cast throws.
        CommonExceptionHandler.handler(e, model.loadState, model.mActivity as Context,
            StateNoOpHandler)
    }
}
