/*
 * Turns a login failure into user feedback by passing it to CommonExceptionHandler.handler along
 * with the model's load state and activity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.LoginResponseBean
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class LoginErrorHandler(private val model: LoginViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<LoginResponseBean>,
        e: Throwable
    ) {
        CommonExceptionHandler.handler(e, model.loadState, model.mActivity) {
            // Only ResultCode.FAIL shows its message as a toast; other codes get no toast here.
            if (it.code == ResultCode.FAIL) {
                ToastUtils.showShort(it.message, model.mActivity)
            }

        }
    }
}
