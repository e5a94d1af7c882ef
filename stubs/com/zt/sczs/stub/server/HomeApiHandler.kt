// Stand-in for the app's backend (no server can be had here): HomeAPI, sign-in. Login and register
// accept only the SMS code sent for that phone; each issues a token. Registering with a WeChat
// identity (a WeChat login binding a phone) binds it to the phone's account if there is one.
package com.zt.sczs.stub.server

internal class HomeApiHandler : Routes() {
    init {
        // LoginParams(phone, code) -> LoginResponseBean(userId, phone, code, token)
        post("home/app/login", auth = false) {
            val o = obj()
            val phone = o.str("phone")
            store.useCode(phone, o.str("code"), "login")
            val user = store.userByPhone(phone) ?: throw Biz("该手机号未注册，请先注册")
            obj("userId" to user.int("userId").toString(), "phone" to phone, "code" to null, "token" to store.login(user.int("userId")!!))
        }
        get("home/noNeedToken/getDept", auth = false) { store.seed.depts }
        // The token passed the check, so this terminal is the active one.
        get("home/user/active") { }
        // RegisterParamsBean -> ResultRegisterBean(userId, token)
        post("home/noNeedToken/app/register", auth = false) {
            val o = obj()
            val phone = o.str("phonenumber")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw Biz("手机号码不正确")
            if (o.str("invitationCode") == null) throw Biz("请输入邀请码")
            store.useCode(phone, o.str("code"), "register", "binding")
            val wechat = o.str("thirdType") == "weChat" && o.str("unionId") != null
            // A WeChat login binding a phone that already has an account: that account gets the WeChat.
            if (wechat && store.users.any { it.str("phonenumber") != phone && it.str("unionId") == o.str("unionId") }) throw Biz("该微信已绑定其他账号")
            store.userByPhone(phone)?.takeIf { wechat }?.let { holder ->
                if (holder.str("unionId") != null && holder.str("unionId") != o.str("unionId")) throw Biz("该手机号已绑定其他微信")
                holder.set("unionId", o.str("unionId"))
                holder.set("openId", o.str("thirdKey"))
                val uid = holder.int("userId")!!
                return@post obj("userId" to uid.toString(), "phone" to phone, "token" to store.login(uid))
            }
            if (store.userByPhone(phone) != null) throw Biz("该手机号已注册")
            val user = store.newUser(phone, o.str("userName"))
            user.set("invitationCode", o.str("invitationCode"))
            if (wechat) {
                user.set("unionId", o.str("unionId"))
                user.set("openId", o.str("thirdKey"))
                user.set("avatar", o.str("thirdHeadImg"))
            }
            val uid = user.int("userId")!!
            obj("userId" to uid.toString(), "phone" to phone, "token" to store.login(uid))
        }
        // CodeParamsBean(code, "weChat") -> HttpResultOpenPlatform; token "" when no account has that WeChat yet
        post("home/noNeedToken/weChat/loginOrRegister", auth = false) {
            val wx = WechatApiHandler.identity(store, obj().str("code")) ?: throw Biz("微信授权失败，请重试")
            val user = store.users.firstOrNull { it.str("unionId") == wx.str("unionid") }
            obj("userId" to user?.int("userId")?.toString(), "token" to (user?.let { store.login(it.int("userId")!!) } ?: ""),
                "unionId" to wx.str("unionid"), "openId" to wx.str("openid"), "headImg" to wx.str("headimgurl").orEmpty(),
                "nickName" to wx.str("nickname"), "sex" to wx.str("sex"))
        }
        // CodeBean(code): the code sent with type "cancel" to the user's phone; the account and its data go.
        post("home/weChat/closeAccount") {
            store.useCode(user.str("phonenumber"), obj().str("code"), "cancel")
            store.users.remove(user)
            store.tokens.values.removeAll { it == uid }
            store.kinds().forEach { kind -> store.all(kind).removeAll { it.uid == uid || it.o.int("memberId") == uid } }
        }
        post("home/logout") {
            store.tokens.values.removeAll { it == uid }
        }
    }
}
