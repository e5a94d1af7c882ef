package com.zt.sczs.commonview.bean

/**
 * Data class equality compares all nine fields, so copies differing only in city are unequal.
 */
data class WechatUserInfoBean(
    //用户的唯一标识
    val openid: String,
    //用户昵称
    val nickname: String,
    //用户的性别，值为1时是男性，值为2时是女性，值为0时是未知
    val sex: Int,
    //用户个人资料填写的语言，如zh_CN
    val language: String,
    //用户所在城市
    val city: String,
    //用户所在省份
    val province: String,
    //用户所在国家
    val country: String,
    //用户头像
    val headimgurl: String,
    //用户统一标识
    val unionid: String
)
