package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.InfluxResultBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start of a heart-rate tab request: the points of the previous tab are dropped before the new
 * ones arrive, so a failed request never leaves them behind.
 */
internal class TabDataStartAction(private val model: HeartRateViewModel) :
    suspend (FlowCollector<HttpResponse<List<InfluxResultBean>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse<List<InfluxResultBean>>>) {
        model.datas.clear()
    }
}
