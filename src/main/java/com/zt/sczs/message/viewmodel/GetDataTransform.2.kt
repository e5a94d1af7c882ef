package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one transformed bean per response; anything CommonTransformHandler throws propagates to
 * the collector.
 */
suspend fun FlowCollector<MsgResultBean>.transformGetData(flow: Flow<HttpResponse<MsgResultBean>>){
    flow.collect{
        emit(it.CommonTransformHandler())
    }
}
