/*
 * Catches failures of the paged doctor-list flow and forwards the throwable, the view model's load
 * state and its activity to CommonExceptionHandler, together with DoctorErrorStateIgnorer, a state
 * callback that does nothing.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

//-- 异常处理器
internal class DoctorListErrorHandler(private val viewModel: HealthRecordsViewModel) :
    suspend (FlowCollector<PageResultListData<Doctor>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageResultListData<Doctor>>, e: Throwable) {
        //异常处理
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity,
            DoctorErrorStateIgnorer
        )
    }
}
