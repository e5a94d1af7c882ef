/*
 * Sends checkWechatIsOccupied() failures to the shared exception handler with the view model's
 * load state and activity.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

/** Handler for checkWechatIsOccupied() errors. */
internal class WechatErrorHandler(private val viewModel: AccountManageViewModel) {

    suspend fun handle(e: Throwable) {
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity
        ) {
        }
    }
}
