/*
 * Reads and updates the user's own blood pressure device through AppAPI, each method returning a
 * cold Flow that emits one HttpResponse; the two calls share only the API instance, and no call
 * order is required.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ParamsRatioRepository : BaseRepository {
    private val appAPI: AppAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    /**
     * 本人更新血压仪
     */
    suspend fun updateBloodDevice(params: BloodDeviceBean): Flow<HttpResponse<Any>> {
        return flow {
            // The update request runs on the IO dispatcher only when the returned Flow is
            // collected.
            emit(appAPI.updateBloodDevice(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 本人查询血压仪
     */
    suspend fun selectBloodDevice(): Flow<HttpResponse<BloodDeviceBean>> {
        return flow {
            emit(appAPI.selectBloodDevice())
        }.flowOn(Dispatchers.IO)
    }

}
