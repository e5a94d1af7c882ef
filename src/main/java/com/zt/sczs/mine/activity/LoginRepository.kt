/*
 * Wraps the login screen's remote calls as cold Kotlin flows: verification codes, account login,
 * event-log upload, WeChat open-platform token and user-info lookups, and a check of whether a
 * WeChat or QQ account is bound to a phone number. Each method builds a flow that makes one
 * suspend API call and emits its single result. flowOn(Dispatchers.IO) runs that call on the IO
 * dispatcher, whatever the collector's context. No request is sent until the flow is collected,
 * and each new collection sends it again.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.home.HomeAPI
import com.zt.sczs.commonview.api.send.SendAPI
import com.zt.sczs.commonview.api.wechat.WechatAPI
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.CodeParamsBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.bean.LoginParams
import com.zt.sczs.commonview.bean.LoginResponseBean
import com.zt.sczs.commonview.bean.WechatAccessTokenOpenIdBean
import com.zt.sczs.commonview.bean.WechatUserInfoBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.network.WechatRetorfits
import com.obvolin.common.common.utils.BuryingPointBean
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The four API proxies are created once per repository instance. Only the log-upload proxy comes
 * from the authorized service, and the WeChat proxy comes from its own Retrofit holder.
 */
class LoginRepository : BaseRepository {

    /**
     * 请求验证码
     */
    private val senAPI = Retrofits.retrofitsInstance.unauthorizedService().create(SendAPI::class.java)

    /**
     * 账号登录密码登录
     */
    private val homeAPI = Retrofits.retrofitsInstance.unauthorizedService().create(HomeAPI::class.java)

    /**
     * 埋点上报
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * openplatform网络请求
     */
    private val wechatAPI = WechatRetorfits.retrofitsInstance.unauthorizedService().create(
        WechatAPI::class.java)

    /**
     * 获取验证码
     */
    suspend fun getCode(params: CodeParams): Flow<HttpResponse<Any>> = flow {
        // Errors from the call are not caught here, so they reach whoever collects the flow.
        emit(senAPI.getCode(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 登录
     */
    suspend fun login(params: LoginParams): Flow<HttpResponse<LoginResponseBean>> = flow {
        emit(homeAPI.login(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 埋点
     */
    suspend fun appLogUpload(params: BuryingPointBean): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.appLogUpload(params))
    }.flowOn(Dispatchers.IO)

    /**
     *  微信登录获取openid和token
     *
     */
    suspend fun getAccessTokenOpenIdByCode(code: String,
                                          appid: String,
                                          secret: String,
                                          grant_type: String
    ): Flow<WechatAccessTokenOpenIdBean> = flow{
        // The arguments are passed through unchanged and unchecked. The bean is emitted bare, not
        // wrapped in HttpResponse like the app's own endpoints.
        val result= wechatAPI.getAccessTokenOpenIdByCode(code,appid,secret,grant_type)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     *  获取用户微信信息
     *
     */
    suspend fun getWechatUserInfoByAccesstokenOpenid( access_token: String,
                                          openid: String

    ): Flow<WechatUserInfoBean> = flow{
        val result= wechatAPI.getWechatUserInfo(access_token, openid)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 微信或QQ登录检查是否绑定手机号
     */
    suspend fun bindCheck(params: CodeParamsBean): Flow<HttpResponse<HttpResultOpenPlatform>> = flow {
        emit(homeAPI.bindCheck(params))
    }.flowOn(Dispatchers.IO)


}
