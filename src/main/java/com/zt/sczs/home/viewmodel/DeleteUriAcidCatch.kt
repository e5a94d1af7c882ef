/*
 * Error step for the uric-acid delete flow: it passes the error, with the view model's load state
 * and activity, to the shared exception handler.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class DeleteUriAcidCatch(private val viewModel: DataRecordViewModel) {
   suspend operator fun invoke(flowCollector: FlowCollector<Any>, e: Throwable) {
        CommonExceptionHandler.handler(e, viewModel.loadState,viewModel.mActivity){}
    }
}
