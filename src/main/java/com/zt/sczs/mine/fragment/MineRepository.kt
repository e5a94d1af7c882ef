/*
 * Wraps the user, activity and last-bound-device requests in flows for the view layer. The three
 * API services are built once per repository from the authorized Retrofit service. Each method
 * returns a cold flow that emits a single response, so no request is sent until it is collected,
 * and every new collection sends a new request.
 */
package com.zt.sczs.mine.fragment

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.home.HomeAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MineRepository : BaseRepository {
    private val systemAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)
    private val homeAPI = Retrofits.retrofitsInstance.authorizedService().create(HomeAPI::class.java)
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun getUserInfo(): Flow<HttpResponse<User>> = flow {
        // flowOn moves this emit, and so the network call, onto the IO dispatcher whatever
        // dispatcher the collector runs on.
        emit(systemAPI.getUserInfo())
    }.flowOn(Dispatchers.IO)

    suspend fun userActive(): Flow<HttpResponse<Any>> = flow {
        emit(homeAPI.userActive())
    }.flowOn(Dispatchers.IO)

    suspend fun lastBindDevice(deviceType: String): Flow<HttpResponse<DeviceParams>> = flow {
        emit(busiAPI.lastBindDevice(deviceType))
    }.flowOn(Dispatchers.IO)
}
