/*
 * Shows a short toast of a State's message on the view model's activity, but only when its code is
 * ResultCode.FAIL.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.ResultCode
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils

internal class GetCodeFailToast(private val viewModel: LoginViewModel) {

    operator fun invoke(it: State) {
        if (it.code == ResultCode.FAIL) {
            ToastUtils.showShort( it.message,viewModel.mActivity)
        }
    }
}
