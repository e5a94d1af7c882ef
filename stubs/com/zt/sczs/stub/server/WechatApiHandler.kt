// Stand-in for the WeChat open platform (api.weixin.qq.com), served by the backend stand-in under
// the same paths: an auth code (StubServer.wechatAuthorize) gives an access token and the user's info.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject
import java.util.UUID

internal class WechatApiHandler : Routes() {
    init {
        get("sns/oauth2/access_token", auth = false) {
            val wx = identity(store, q("code")) ?: return@get Raw(obj("errcode" to 40029, "errmsg" to "invalid code"))
            Raw(obj("access_token" to wx.str("access_token"), "expires_in" to 7200, "refresh_token" to "r-" + wx.str("access_token"),
                "openid" to wx.str("openid"), "scope" to "snsapi_userinfo", "unionid" to wx.str("unionid")))
        }
        get("sns/userinfo", auth = false) {
            val wx = store.all(KIND).map { it.o }.firstOrNull { it.str("access_token") == q("access_token") && it.str("openid") == q("openid") }
                ?: return@get Raw(obj("errcode" to 40001, "errmsg" to "invalid credential"))
            Raw(obj("openid" to wx.str("openid"), "nickname" to wx.str("nickname"), "sex" to wx.int("sex"), "language" to "zh_CN",
                "city" to "", "province" to "", "country" to "", "headimgurl" to wx.str("headimgurl"), "unionid" to wx.str("unionid")))
        }
    }

    companion object {
        private const val KIND = "wechatAuth"

        fun authorize(store: Store, openId: String, nickname: String): String {
            val code = UUID.randomUUID().toString().replace("-", "")
            store.add(KIND, 0, obj("code" to code, "openid" to openId, "unionid" to "u-$openId", "nickname" to nickname,
                "sex" to 1, "headimgurl" to "", "access_token" to UUID.randomUUID().toString().replace("-", "")))
            return code
        }

        /** The WeChat identity an auth code stands for, or null for an unknown code. */
        fun identity(store: Store, code: String?): JsonObject? = store.all(KIND).map { it.o }.firstOrNull { code != null && it.str("code") == code }
    }
}
