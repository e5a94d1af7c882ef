/*
 * Routes a failed log-upload flow to CommonExceptionHandler with the view model's activity and
 * AppLogUploadFailHandler, emitting nothing to the collector.
 */
package com.zt.sczs.mine.activity

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class AppLogUploadErrorHandler(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        // Each call passes a new MutableLiveData, not the view model's shared loadState.
        CommonExceptionHandler.handler(
            e,
            MutableLiveData<State>(),
            viewModel.mActivity,
            AppLogUploadFailHandler
        )
    }
}
