/*
 * Swallows any error from a dictionary-list flow: the body is empty, so nothing is emitted or
 * reported.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import kotlinx.coroutines.flow.FlowCollector

//--  忽略型 异常处理器
internal class DictListErrorIgnorer : suspend (FlowCollector<List<DictBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<DictBean>>, e: Throwable) {}
}
