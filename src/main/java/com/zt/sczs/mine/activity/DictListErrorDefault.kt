/*
 * An error callback for a dictionary-list flow whose body is empty, so the throwable is dropped
 * and nothing is emitted.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import kotlinx.coroutines.flow.FlowCollector

// 忽略异常
internal class DictListErrorDefault : suspend (FlowCollector<List<DictBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<DictBean>>, e: Throwable) {

    }
}
