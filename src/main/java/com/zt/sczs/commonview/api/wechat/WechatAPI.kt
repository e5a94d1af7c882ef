/*
 * Declares Retrofit suspend calls for WeChat OAuth, which run in order: first trade an
 * authorization code for an access token and openid, then pass that pair to fetch the user's
 * profile.
 */
package com.zt.sczs.commonview.api.wechat

import com.zt.sczs.commonview.bean.WechatAccessTokenOpenIdBean
import com.zt.sczs.commonview.bean.WechatUserInfoBean

import retrofit2.http.GET
import retrofit2.http.Query

interface WechatAPI {
    // 获取微信的AccessToken和OpenId
    @GET("sns/oauth2/access_token")
    suspend fun getAccessTokenOpenIdByCode(
        @Query("code") code:String,
        @Query("appid") appid:String,
        @Query("secret") secret:String,
        @Query("grant_type") grant_type:String,
    ):WechatAccessTokenOpenIdBean

    // 获取微信个人信息
    @GET("sns/userinfo")
    suspend fun getWechatUserInfo(
        @Query("access_token") access_token:String,
        @Query("openid") openid:String,
    ):WechatUserInfoBean
}
