/*
 * Empty start hook for the bind-check response flow; it emits nothing to the collector.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import kotlinx.coroutines.flow.FlowCollector

internal class CheckBindStartAction {

    suspend operator fun invoke(collector: FlowCollector<HttpResponse<HttpResultOpenPlatform>>) {
    }
}
