/*
 * Start hook for a flow of HttpResponse-wrapped LastUnMeasureCompleteBean values. Its body is
 * empty, so it does nothing before the upstream runs.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import kotlinx.coroutines.flow.FlowCollector

internal class MeasureCheckOnStart {
    suspend operator fun invoke(it: FlowCollector<HttpResponse<LastUnMeasureCompleteBean>>) {
    }
}
