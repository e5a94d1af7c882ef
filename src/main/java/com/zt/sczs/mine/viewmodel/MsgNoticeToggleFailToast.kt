/*
 * State callback that shows a short toast with the state's message, but only when its code is
 * ResultCode.FAIL; any other state is ignored.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.ResultCode
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils

class MsgNoticeToggleFailToast(
    private val viewModel: SetupViewModel
) : (State) -> Unit {
    override fun invoke(state: State) {
        if (state.code == ResultCode.FAIL) {
            ToastUtils.showShort(state.message, viewModel.mActivity)
        }
    }
}
