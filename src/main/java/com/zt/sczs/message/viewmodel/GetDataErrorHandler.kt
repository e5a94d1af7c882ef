package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

private class GetDataErrorHandler private constructor(private val model : MsgDetailViewModel){
    suspend fun handle(collector: FlowCollector<MsgResultBean>, e: Throwable){
        // Hands load failures to the shared handler with this model's load state and activity; the
        // collector goes unused.
        CommonExceptionHandler.handler(e, model.loadState, model.mActivity, GetDataStateCallback)
    }
}
