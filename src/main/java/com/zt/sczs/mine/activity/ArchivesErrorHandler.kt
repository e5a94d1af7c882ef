/*
 * Passes errors from the archive flow to CommonExceptionHandler, along with the view model's
 * loadState and activity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常处理
 */
internal class ArchivesErrorHandler(private val viewModel: HealthRecordsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<MineArchivesBean>, e: Throwable) {
        // ArchivesStateCallback receives the resulting State; its invoke performs no action.
        CommonExceptionHandler.handler(
            e = e,
            livedata = viewModel.loadState,
            context = viewModel.mActivity,
            callBack = ArchivesStateCallback
        )
    }

}
