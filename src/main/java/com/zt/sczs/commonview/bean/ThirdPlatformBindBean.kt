package com.zt.sczs.commonview.bean

/**
 * 绑定/解绑第三方账号. status "0" binds and "1" unbinds; code and phoneNum are sent only when
 * the account was bound to another phone.
 */
class ThirdPlatformBindBean {
    var status: String? = null
    var thirdType: String? = null
    var thirdUnionId: String? = null
    var code: String? = null
    var phoneNum: String? = null
}
