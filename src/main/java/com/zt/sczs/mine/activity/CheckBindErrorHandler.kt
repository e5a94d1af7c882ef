/*
 * Hands bind-check flow failures to CommonExceptionHandler, reporting through the view model's
 * shared loadState and toasting failed states via CheckBindFailToast.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal class CheckBindErrorHandler(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(collector: FlowCollector<HttpResultOpenPlatform>, e: Throwable) {
        CommonExceptionHandler.handler(
            e, viewModel.loadState, viewModel.mActivity,
            CheckBindFailToast(viewModel)
        )
    }
}
