/*
 * Exposes four account calls as cold Flows, three on BusiAPI and one on SendAPI. Each flow sends
 * its request on the IO dispatcher when collected and emits one HttpResponse. Both service proxies
 * are built once, when the repository is created, and all calls share them.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.send.SendAPI
import com.zt.sczs.commonview.bean.BooleanBean
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.ThirdPlatformBindBean
import com.zt.sczs.commonview.bean.WechatOccupiedBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountManageRepository : BaseRepository {

    /**
     * Both proxies come from the same authorizedService() Retrofit instance.
     */
    private val senAPI: SendAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SendAPI::class.java)
    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * Collecting a returned flow again sends the request again.
     */
    suspend fun thirdPlatformBindCheck(thirdType: String): Flow<HttpResponse<BooleanBean>> {
        return flow { emit(busiAPI.thirdPlatformBindCheck(thirdType)) }.flowOn(Dispatchers.IO)
    }

    suspend fun bindThirdPlatform(params: ThirdPlatformBindBean): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.bindThirdPlatform(params)) }.flowOn(Dispatchers.IO)
    }

    /**
     * The code is passed to the API unchanged.
     */
    suspend fun wechatCheckOccupied(code: String): Flow<HttpResponse<WechatOccupiedBean>> {
        return flow { emit(busiAPI.wechatCheckOccupied(code)) }.flowOn(Dispatchers.IO)
    }

    suspend fun getCode(params: CodeParams): Flow<HttpResponse<Any>> {
        return flow { emit(senAPI.getCode(params)) }.flowOn(Dispatchers.IO)
    }
}
