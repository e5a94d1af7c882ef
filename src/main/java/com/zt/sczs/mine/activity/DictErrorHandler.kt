/*
 * Catches failures of a dictionary-list flow and hands the throwable, the view model's load state
 * and its activity to CommonExceptionHandler, along with a state callback that does nothing.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

//-- 异常处理器
internal class DictErrorHandler(private val viewModel: HealthRecordsViewModel) :
    suspend (FlowCollector<List<DictBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<DictBean>>, e: Throwable) {
        //异常处理
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity,
            DictErrorStateIgnorer
        )
    }
}
