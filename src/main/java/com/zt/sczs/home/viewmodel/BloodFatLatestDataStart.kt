/*
 * Start callback for the latest blood fat request flow; it does nothing, so unlike
 * BloodFatRunChartStart it shows no loading dialog.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BloodFatLatestDataStart {
    suspend operator fun invoke(it: FlowCollector<HttpResponse<BloodFatBean>>) {
    }
}
