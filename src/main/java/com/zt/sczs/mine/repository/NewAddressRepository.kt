/*
 * Wraps area lookups and receive-address create, delete and update calls as cold flows that each
 * emit one response. Area data comes from the separate AreaRetrofits instance's unauthorized
 * service, while address changes go through the authorized business service. Every request runs on
 * the IO dispatcher, and only once a caller collects the flow.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.area.GaodeMapAPI
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.GaodeMapResultDataBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.network.AreaRetrofits
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewAddressRepository : BaseRepository {
    private val gaodeMapAPI = AreaRetrofits.retrofitsInstance.unauthorizedService().create(GaodeMapAPI::class.java)
    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * Sends a literal key string and the argument 3. Each collection of the returned flow issues a
     * fresh request, and nothing is cached here.
     */
    suspend fun getAreaData(): Flow<GaodeMapResultDataBean> = flow {
        emit(gaodeMapAPI.getAreaData("YOUR_GAODE_MAP_KEY", 3))
    }.flowOn(Dispatchers.IO)

    suspend fun addAddress(params: ReceiveAddressBean): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.addAddress(params))
    }.flowOn(Dispatchers.IO)

    /**
     * The id is passed to the API unchanged.
     */
    suspend fun deleteAddress(ids: Int): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.deleteAddress(ids))
    }.flowOn(Dispatchers.IO)

    suspend fun updateAddress(params: ReceiveAddressBean): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.updateAddress(params))
    }.flowOn(Dispatchers.IO)
}
