/*
 * Offers one blood fat and uric acid query as a cold flow, which emits the server's single
 * response once it is collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.BloodFatUriAcidBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SubsectionProgressRepository : BaseRepository {

    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)


    suspend fun queryBloodFatUricAcid(params: BloodFatUriAcidBean): Flow<HttpResponse<List<MeasureReportResultBean>>> {
        return flow {
            // The whole params bean is passed to busiAPI unchanged; flowOn moves the call onto
            // Dispatchers.IO, and any exception reaches the collector.
            emit(busiAPI.queryBloodFatUricAcid(params))
        }.flowOn(Dispatchers.IO)
    }
}
