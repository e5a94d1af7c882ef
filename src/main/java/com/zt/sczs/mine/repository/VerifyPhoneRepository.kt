/*
 * Requests a verification code and closes an account through the authorized Retrofit service, each
 * as a one-shot flow run on the IO dispatcher.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.home.HomeAPI
import com.zt.sczs.commonview.api.send.SendAPI
import com.zt.sczs.commonview.bean.CodeBean
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * @Description: 验证手机号仓库
 */
class VerifyPhoneRepository : BaseRepository {
    /**
     * getCode goes through this proxy, while closeAccount uses homeAPI instead.
     */
    private val senAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SendAPI::class.java)
    private val homeAPI =
        Retrofits.retrofitsInstance.authorizedService().create(HomeAPI::class.java)

    /**
     *获取验证码 返回状态
     *@return Flow<HttpResponse<Any>> 返回状态
     */
    suspend fun getCode(params: CodeParams): Flow<HttpResponse<Any>> {
        // Each collection calls getCode again, so collecting twice sends two code requests.
        return flow {
            emit(senAPI.getCode(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     *注销账号 是否注销成功
     *@return Flow<HttpResponse<Any>> 是否注销成功
     */
    suspend fun closeAccount(params: CodeBean): Flow<HttpResponse<Any>> {
        // The CodeBean is passed as it is. Any exception from closeAccount reaches the collector,
        // since the flow adds no catch.
        return flow {
            emit(homeAPI.closeAccount(params))
        }.flowOn(Dispatchers.IO)
    }
}
