/*
 * Start callback for the addGirth flow; its invoke body is empty, so it emits nothing and does no
 * work.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.addGirth 业务流开始回调
 **/
internal class AddGirthCollector() :
    suspend (FlowCollector<HttpResponse<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse<Any>>) {

    }
}
