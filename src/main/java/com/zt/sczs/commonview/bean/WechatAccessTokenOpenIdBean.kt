/*
 * Immutable value type that groups a WeChat access token with its refresh token, expiry, openid,
 * scope and unionid; none of its fields accepts null.
 */
package com.zt.sczs.commonview.bean

data class WechatAccessTokenOpenIdBean(
    //用户凭证
    val access_token: String,
    //access_token接口调用凭证超时时间，单位（秒）
    val expires_in: Long,
    //用户刷新access_token
    val refresh_token: String,
    //授权用户唯一标识
    val openid: String,
    //用户授权的作用域，使用逗号（,）分隔
    val scope: String,
    //当且仅当该网站应用已获得该用户的userinfo授权时，才会出现该字段。
    val unionid: String
)
