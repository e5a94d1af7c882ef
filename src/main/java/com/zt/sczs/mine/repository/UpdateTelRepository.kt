/*
 * Wraps two phone-change calls, each as a cold single-emission Flow run on Dispatchers.IO: getCode
 * goes through SendAPI and updatePhone through BusiAPI.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.send.SendAPI
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PhoneParams
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateTelRepository : BaseRepository {

    /**
     * Both proxies come from the same authorizedService() and live as long as the repository
     * instance.
     */
    private val senAPI = Retrofits.retrofitsInstance.authorizedService().create(SendAPI::class.java)

    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * 获取验证码
     */
    suspend fun getCode(params: CodeParams): Flow<HttpResponse<Any>> {
        return flow { emit(senAPI.getCode(params)) }.flowOn(Dispatchers.IO)
    }

    /**
     * 修改绑定手机
     */
    suspend fun updatePhone(params: PhoneParams): Flow<HttpResponse<String>> {
        // The body is typed String, unlike getCode's Any, and the request runs only when the flow
        // is collected.
        return flow { emit(busiAPI.updatePhone(params)) }.flowOn(Dispatchers.IO)
    }
}
