/*
 * The collector body is empty, so any dictionary response reaching it is dropped without emitting
 * anything.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<MutableList<DictBean>>>.ignoreDictResponses() {
    //不关心结果
}
