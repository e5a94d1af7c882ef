/*
 * Passes an invite request failure to the shared exception handler, together with the view model's
 * load state and activity.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.ToastUtils

fun handleInviteError(e: Throwable, model: MsgDetailViewModel) {
    CommonExceptionHandler.handler(e, model.loadState, model.mActivity) {
        // Only a FAIL result code shows its message as a short toast, and other codes get no extra
        // handling here.
        when (it.code) {
            ResultCode.FAIL -> {
                ToastUtils.showShort(it.message, model.mActivity)
            }
        }
    }
}
