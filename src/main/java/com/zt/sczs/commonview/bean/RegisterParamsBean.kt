package com.zt.sczs.commonview.bean

class RegisterParamsBean {
    var userName: String? = null//昵称
    var phonenumber: String? = null//手机号码
    var invitationCode: String? = null//邀请码
    var code: String? = null //验证码

    var unionId: String? = null //微信unionID
    var thirdKey: String? = null //微信的openId/QQ的unionID
    /**
     * This value tells how to read thirdKey: WeChat openId or QQ unionID.
     */
    var thirdType: String? = null //微信：zt/QQ：zt-qq
    var thirdHeadImg: String? = null //头像
}
