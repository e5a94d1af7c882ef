/*
 * Completion callback for a DictBean list flow; invoke accepts the collector and optional error
 * without acting.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import kotlinx.coroutines.flow.FlowCollector

internal class DictCompletionHandler {
    suspend operator fun invoke(collector: FlowCollector<List<DictBean>>, e: Throwable?) {
    }

}
