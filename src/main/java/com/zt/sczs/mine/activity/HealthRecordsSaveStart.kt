package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start hook for the save flow that emits nothing and does nothing.
 */
internal suspend fun FlowCollector<HttpResponse<String>>.onSaveStart() {}
