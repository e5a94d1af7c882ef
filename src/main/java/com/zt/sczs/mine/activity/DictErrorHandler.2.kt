package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常处理
 */
internal class DictErrorHandler(private val viewModel: HealthRecordsViewModel) {
    /**
     * Reports the error through CommonExceptionHandler. It emits nothing to the collector, so the
     * flow ends without a fallback list.
     */
    suspend operator fun invoke(collector: FlowCollector<List<DictBean>>, e: Throwable) {
        CommonExceptionHandler.handler(
            e = e,
            loadState = viewModel.loadState,
            context = viewModel.mActivity,
            callback = DictStateCallback
        )
    }
}
