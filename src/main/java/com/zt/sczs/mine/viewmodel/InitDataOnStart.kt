/*
 * Fits an onStart action for a BooleanBean response flow and emits nothing.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.BooleanBean
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<BooleanBean>>.initDataOnStart() {
}
