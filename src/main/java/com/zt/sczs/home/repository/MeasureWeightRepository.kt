/*
 * Wraps one BusiAPI call that submits a FatScaleBean in a cold Flow, so the request runs on the IO
 * dispatcher only when a caller collects it.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MeasureWeightRepository : BaseRepository {
    /**
     * Created once per repository from the shared Retrofits instance's authorizedService() and
     * reused by each call.
     */
    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun addFatScale(params: FatScaleBean): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.addFatScale(params))
        }.flowOn(Dispatchers.IO)
    }
}
