package com.zt.sczs.commonview.bean

/**
 * 验证码参数
 */
data class CodeParams(
        var type: String,
        var phone: String
)
