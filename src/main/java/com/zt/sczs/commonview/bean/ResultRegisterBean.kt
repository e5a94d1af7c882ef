package com.zt.sczs.commonview.bean

/**
 * 注册结果: the new user's id and the token to store.
 */
data class ResultRegisterBean(val userId: String, val token: String)
