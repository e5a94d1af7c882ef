package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

// 开始请求时不做处理
internal val allReadOnStart: suspend FlowCollector<HttpResponse<Any>>.() -> Unit =
    { }
