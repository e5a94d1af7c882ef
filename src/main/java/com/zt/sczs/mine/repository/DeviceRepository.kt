/*
 * Exposes three authorized device calls as cold flows: binding a device, listing devices by type,
 * and checking whether a device is bound. Each collection sends one request and emits its single
 * response. All three calls share one service instance, built when the repository is created.
 * flowOn runs each request on the IO dispatcher.
 */
package com.zt.sczs.mine.repository

import com.google.gson.JsonElement
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.AmsuDeviceParams
import com.zt.sczs.commonview.bean.AmusParamsBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceRepository: BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun bindDevice(params:AmsuDeviceParams): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.bindDevice(params))
    }.flowOn(Dispatchers.IO)

    suspend fun myDevices(deviceType: String): Flow<HttpResponse<List<AmsuDeviceParams>>> = flow {
        emit(busiAPI.myDevices(deviceType))
    }.flowOn(Dispatchers.IO)

    /**
     * The reply is kept as a raw JsonElement, so callers parse its shape themselves.
     */
    suspend fun devicesIsBinded(params: AmusParamsBean): Flow<HttpResponse<JsonElement>> = flow {
        emit(busiAPI.devicesIsBinded(params))
    }.flowOn(Dispatchers.IO)

}
