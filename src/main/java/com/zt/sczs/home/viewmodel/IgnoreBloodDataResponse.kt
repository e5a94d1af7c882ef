/*
 * Emits nothing to the collector of blood data responses, so callers receive no response from it.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<PageResultListData<BloodData>>>.ignoreBloodDataResponse() {
}
