package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the delete request's collector and emits nothing into it.
 */
internal suspend fun MsgListViewModel.deleteCollector(c: FlowCollector<in HttpResponse<Any?>>){
    // Nothing to prepare before the delete request starts.
}
