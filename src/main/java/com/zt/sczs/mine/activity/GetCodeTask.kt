/*
 * Requests a login verification code for one phone number through model.mRepository and applies
 * the result. On success it shows a toast, makes tvGetcode unclickable and starts model.timer. run
 * suspends, so a coroutine must call it.
 */
package com.zt.sczs.mine.activity

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.databinding.ActivityLoginBinding
import com.obvolin.common.common.utils.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetCodeTask(private val phone: String, private val model: LoginViewModel) {
    suspend fun run() {
        val params = CodeParams("login", phone)
        model.mRepository.getCode(params)
            .onStart(getCodeStartAction())
            .map { CommonTransformHandler(it) }
            .catch {
                // This catch comes after map, so failures thrown by CommonTransformHandler also
                // reach this handler, but exceptions from the collect block do not.
                CommonExceptionHandler.handler(it, model.loadState, model.mActivity, getCodeErrorCallback(model))
            }.onCompletion {
                // onCompletion runs on success, error or cancellation, so the wait dialog is
                // closed in each case.
                WaitDialog.dismiss()
            }
            .collectLatest {
                ToastUtils.showShort("验证码发送成功", model.mActivity)
                val binding = model.mBinding as ActivityLoginBinding
                binding.tvGetcode.isClickable = false
                model.timer.start()
            }
    }
}
