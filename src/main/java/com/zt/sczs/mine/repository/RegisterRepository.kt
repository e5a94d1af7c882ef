/*
 * Sends getCode requests through SendAPI and register requests through HomeAPI. Both are created
 * from the unauthorized service rather than the authorized one the other repositories use. Each
 * method returns a cold flow that makes its call on the IO dispatcher when collected. This class
 * enforces no order between the two calls.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.home.HomeAPI
import com.zt.sczs.commonview.api.send.SendAPI
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.bean.ResultRegisterBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegisterRepository:BaseRepository{
    private val senAPI =
        Retrofits.getRetrofitsInstance().unauthorizedService().create(SendAPI::class.java)
    /**
     * Both API proxies are created once, when the repository is constructed.
     */
    private val homeAPI =
        Retrofits.getRetrofitsInstance().unauthorizedService().create(HomeAPI::class.java)

    suspend fun getCode(
        params: CodeParams
    ): Flow<HttpResponse<Any>> {
        return flow {
            emit(senAPI.getCode(params))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun register(
        params: RegisterParamsBean
    ): Flow<HttpResponse<ResultRegisterBean>> {
        return flow {
            emit(homeAPI.register(params))
        }.flowOn(Dispatchers.IO)
    }
}
