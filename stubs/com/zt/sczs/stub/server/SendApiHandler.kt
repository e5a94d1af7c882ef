// Stand-in for the app's backend (no server can be had here): SendAPI, the SMS code. No SMS is
// sent; the code is kept per (phone, type) and read by tests or the start (StubServer.lastCode).
package com.zt.sczs.stub.server

internal class SendApiHandler : Routes() {
    init {
        // CodeParams(type, phone); types: login, register, binding, update, cancel
        post("send", auth = false) {
            val o = obj()
            val phone = o.str("phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw Biz("手机号码不正确")
            val type = o.str("type") ?: throw Biz("验证码类型不能为空")
            val registered = store.userByPhone(phone) != null
            if (type == "login" && !registered) throw Biz("该手机号未注册，请先注册")
            if ((type == "register" || type == "update") && registered) throw Biz("该手机号已注册")
            val code = store.sendCode(phone, type)
            if (printCodes) println("stub server: SMS code for $phone ($type): $code")
        }
    }

    companion object {
        @Volatile
        var printCodes = false
    }
}
