/*
 * Declares Retrofit suspend calls for the account lifecycle, from registration and login, WeChat
 * included, through to logout and account closing; every reply arrives wrapped in HttpResponse.
 */
package com.zt.sczs.commonview.api.home

import com.zt.sczs.commonview.bean.CodeBean
import com.zt.sczs.commonview.bean.CodeParamsBean
import com.zt.sczs.commonview.bean.DeptBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.bean.LoginParams
import com.zt.sczs.commonview.bean.LoginResponseBean
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.bean.ResultRegisterBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeAPI {
    @POST("home/app/login")
    suspend fun login(@Body params: LoginParams): HttpResponse<LoginResponseBean>

    // 获取部门
    @GET("home/noNeedToken/getDept")
    suspend fun getDept(): HttpResponse<MutableList<DeptBean>>

    // App登录用户校验唯一及多终端
    @GET("home/user/active")
    suspend fun userActive(): HttpResponse<Any>

    // App登录用户注册
    @POST("home/noNeedToken/app/register")
    suspend fun register(@Body params: RegisterParamsBean): HttpResponse<ResultRegisterBean>

    //微信登录相关
    @POST("home/noNeedToken/weChat/loginOrRegister")
    suspend fun bindCheck(@Body params: CodeParamsBean): HttpResponse<HttpResultOpenPlatform>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths beside it.
     */
    @POST("/home/weChat/closeAccount")
    suspend fun closeAccount(@Body params: CodeBean): HttpResponse<Any>

    @POST("home/logout")
    suspend fun logout(): HttpResponse<Any>
}
