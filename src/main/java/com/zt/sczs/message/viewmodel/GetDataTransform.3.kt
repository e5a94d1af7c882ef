package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each page response through CommonTransformHandler and emits the result into the Any?
 * collector.
 */
internal suspend fun MsgListViewModel.getDataTransform(
    t: FlowCollector<Any?>,
    it: Flow<HttpResponse<PageResultListData<MsgResultBean>>>) = it.collect{
    t.emit(CommonTransformHandler(it))
}
