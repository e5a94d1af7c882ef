/*
 * Holds open-platform user fields; userId, token and unionId may be null, and only unionId can be
 * reassigned.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class HttpResultOpenPlatform(
    val userId: String?,
    val token: String?,
    var unionId: String?,
    val openId: String,
    val headImg: String,
    val nickName: String,
    val sex: String
): Serializable
