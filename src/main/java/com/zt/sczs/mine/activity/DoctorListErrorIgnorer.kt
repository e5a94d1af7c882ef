/*
 * Swallows any error from the paged doctor-list flow: the body is empty, so no page is emitted and
 * nothing is reported.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.PageResultListData
import kotlinx.coroutines.flow.FlowCollector

//--  忽略型 异常处理器
internal class DoctorListErrorIgnorer : suspend (FlowCollector<PageResultListData<Doctor>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageResultListData<Doctor>>, e: Throwable) {}
}
