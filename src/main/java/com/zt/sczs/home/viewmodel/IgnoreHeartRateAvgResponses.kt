/*
 * An extension on a collector of HttpResponse<HeartRateAvgBean> that returns at once without
 * emitting.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartRateAvgBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HttpResponse<HeartRateAvgBean>>.ignoreHeartRateAvgResponses() {}
