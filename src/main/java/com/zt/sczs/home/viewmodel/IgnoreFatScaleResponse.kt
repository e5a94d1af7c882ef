/*
 * Empty collector extension for fat-scale HTTP responses. Calling it emits nothing and returns at
 * once.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<FatScaleBean>>.ignoreFatScaleResponse() {}
