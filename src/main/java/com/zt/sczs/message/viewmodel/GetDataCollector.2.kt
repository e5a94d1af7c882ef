package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the list request's collector and emits nothing into it.
 */
internal suspend fun MsgListViewModel.getDataCollector(c: FlowCollector<in HttpResponse<PageResultListData<MsgResultBean>>>){
    // Nothing to prepare before the list request starts.
}
