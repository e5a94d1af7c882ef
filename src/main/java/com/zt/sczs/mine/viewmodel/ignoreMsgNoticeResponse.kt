/*
 * No-op collector extension; calling it emits no message or notice response.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<Any>>.ignoreMsgNoticeResponse() {
    // 忽略消息通知响应
}
