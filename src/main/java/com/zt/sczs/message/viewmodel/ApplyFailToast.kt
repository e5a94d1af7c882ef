/*
 * Builds a state callback that toasts the state's message only when its code is FAIL; any other
 * code does nothing.
 */
package com.zt.sczs.message.viewmodel

import android.content.Context
import com.zt.sczs.commonview.bean.ResultCode
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils

internal fun MsgDetailViewModel.applyFailToast():(State)->Unit = {state ->
    if (state.code == ResultCode.FAIL) {
        ToastUtils.showShort(state.message, mActivity as Context)
    }
}
