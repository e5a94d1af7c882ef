/*
 * A State callback that shows a short toast of the state's message on the view model's activity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.ResultCode
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils

internal class CheckBindFailToast(private val viewModel: LoginViewModel) : (State) -> Unit {

    override fun invoke(it: State) {
        // Any code other than ResultCode.FAIL shows nothing.
        if (it.code == ResultCode.FAIL) {
            ToastUtils.showShort( it.message,viewModel.mActivity)
        }
    }
}
