/*
 * A callback that takes the collector of a dictionary-list HTTP response flow; its body is empty,
 * so nothing is emitted at request start.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/*
 * 请求开始时 不做处理
 */
internal class InnerDictResponseCollector : suspend (FlowCollector<HttpResponse<List<DictBean>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse<List<DictBean>>>) {
    }
}
