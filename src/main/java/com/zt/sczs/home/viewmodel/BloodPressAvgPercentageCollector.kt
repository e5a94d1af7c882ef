/*
 * Suspend function over a flow collector of blood-pressure average responses; its empty body emits
 * nothing and returns at once.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

private class BloodPressAvgPercentageCollector :
    suspend (FlowCollector<HttpResponse<BloodPressAvgPercentageBean>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<HttpResponse<BloodPressAvgPercentageBean>>) {
    }
}
