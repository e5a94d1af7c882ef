/*
 * Ignores bind-check flow errors; nothing is emitted to the collector.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import kotlinx.coroutines.flow.FlowCollector

internal class CheckBindNoOpHandler {

    suspend operator fun invoke(collector: FlowCollector<HttpResultOpenPlatform>, e: Throwable) {
    }
}
