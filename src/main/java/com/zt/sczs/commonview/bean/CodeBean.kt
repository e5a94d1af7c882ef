package com.zt.sczs.commonview.bean

/**
 * 验证码，注销账号时提交
 */
data class CodeBean(val code: String)
