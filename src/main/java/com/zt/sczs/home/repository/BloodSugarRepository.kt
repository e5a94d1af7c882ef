/*
 * Exposes the blood-device lookup as a cold flow that makes one call on the IO dispatcher and
 * emits its response.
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

class BloodSugarRepository : BaseRepository {

    /**
     * Built once per repository instance, so every flow this instance returns uses the same
     * service object.
     */
    private val appAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    suspend fun selectBloodDevice(): Flow<HttpResponse<BloodDeviceBean>> = flow {
        emit(appAPI.selectBloodDevice())
    }.flowOn(Dispatchers.IO)
}
