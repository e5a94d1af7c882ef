/*
 * Wraps the authorized device-unbinding call in a cold flow, so no request is sent until a caller
 * collects it, and each collection sends one request and emits its response once.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.UnBindDeviceParams
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceInfoRepository: BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun unBindeDevice(params:UnBindDeviceParams): Flow<HttpResponse<Any>> = flow {
        // flowOn below moves this call to the IO dispatcher, and any error it throws reaches the
        // collector.
        emit(busiAPI.unBindeDevice(params))
    }.flowOn(Dispatchers.IO)
}
