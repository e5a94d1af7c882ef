/*
 * An extension on a collector of HttpResponse<HeartSportBean> that returns at once without
 * emitting.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartSportBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HttpResponse<HeartSportBean>>.ignoreHeartSportResponses() {}
