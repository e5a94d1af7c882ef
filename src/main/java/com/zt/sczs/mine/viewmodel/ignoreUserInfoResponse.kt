/*
 * No-op: the user-info response collector emits nothing when this runs.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.User

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<User>>.ignoreUserInfoResponse() {
    // 忽略用户信息响应
}
