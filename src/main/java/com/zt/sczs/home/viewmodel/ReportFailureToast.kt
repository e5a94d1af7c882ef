/*
 * Shows a report-failure toast in the view model's activity only when the State code is
 * ResultCode.FAIL. Any other code is ignored.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.ResultCode
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils

internal class ReportFailureToast(private val viewModel: HeartRateViewModel) : (State)->Unit{
    override fun invoke(p1: State) {
        if (p1.code == ResultCode.FAIL) {
            ToastUtils.showShort("报告生成失败！", viewModel.mActivity)
        }
    }
}
