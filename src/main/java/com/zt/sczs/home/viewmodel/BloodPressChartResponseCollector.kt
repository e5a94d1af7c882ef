/*
 * Suspend function over a flow collector of blood-pressure chart responses; its empty body emits
 * nothing and returns at once.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressChartBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

private class BloodPressChartResponseCollector :
    suspend (FlowCollector<HttpResponse<BloodPressChartBean>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<HttpResponse<BloodPressChartBean>>) {
    }
}
