/*
 * Handles a failed add-address request by passing the error, the view model's loadState and its
 * activity to CommonExceptionHandler.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 失败
 */
internal suspend fun FlowCollector<Any>.addAddressError(e: Throwable, model: NewAddressViewModel) {
    CommonExceptionHandler.handler(e, model.loadState, model.mActivity) {
        WaitDialog.dismiss()
        // The handler's lambda closes the waiting dialog, then shows the received error's message
        // as a short toast.
        ToastUtils.showShort(it.message, model.mActivity)
    }
}
