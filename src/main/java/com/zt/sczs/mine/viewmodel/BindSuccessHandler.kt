/*
 * On bind success, runs the caller's callback, toasts, then switches the button's label and click
 * action to unbinding.
 */
package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.ToastUtils

/** Handler for bind() success callback. */
internal class BindSuccessHandler(
    private val callback: () -> Unit,
    private val viewModel: AccountManageViewModel
) {
    suspend fun run() {
        callback()
        ToastUtils.showShort("绑定成功", viewModel.mActivity)
        viewModel.mBinding.tvBind.text = "解绑"
        // The next tap on this button calls unbind().
        viewModel.mBinding.tvBind.setOnClickListener { viewModel.unbind() }
    }
}
