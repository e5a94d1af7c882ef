/*
 * Fetches monitor records filtered by type and device through BusiAPI, returned as a one-item cold
 * Flow that runs the request on the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MonitorRecordBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MonitorRecordRepository : BaseRepository {
    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)


    /**
     * 查询
     */
    suspend fun monitorRecords(type: String, device: String): Flow<HttpResponse<List<MonitorRecordBean>>> {
        // Collecting the Flow twice sends the request twice, since the flow builder reruns its
        // block for every collector.
        return flow {
            emit(busiAPI.monitorRecords(type, device))
        }.flowOn(Dispatchers.IO)
    }
}
