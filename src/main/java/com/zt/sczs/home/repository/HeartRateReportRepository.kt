/*
 * Fetches the most recent heart rate report as a single API response. The response comes in a cold
 * Flow, and the request runs on the IO dispatcher only once the Flow is collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LastReportBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HeartRateReportRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun lastReport() : Flow<HttpResponse<LastReportBean>> {
        return flow {
            // Only one value is emitted, so the Flow ends as soon as this call returns or throws.
            emit(busiAPI.lastReport())
        }.flowOn(Dispatchers.IO)
    }
}
