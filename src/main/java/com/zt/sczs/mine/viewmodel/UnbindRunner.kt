/*
 * Sends params to model.mRepository.bindThirdPlatform and shows a wait dialog while the flow runs.
 * Each response goes through CommonTransformHandler. Errors go to CommonExceptionHandler with
 * loadState and the activity. Each emitted value shows a toast and resets the bind button.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.ThirdPlatformBindBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.obvolin.common.common.utils.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal class UnbindRunner(
    private val model: AccountManageViewModel,
    private val params:  ThirdPlatformBindBean
) {
    suspend fun run(){
        model.mRepository.bindThirdPlatform(params)
            .onStart { WaitDialog.show("解绑中...")  }
            .transform {
                // An exception from the request or from this handler is caught by the catch below,
                // so the success UI never runs for a failed response.
                emit(CommonTransformHandler(it))
            }
            .catch { error ->
                CommonExceptionHandler.handler(error,
                    model.loadState,
                    model.mActivity
                ) {
                }
            }
            .onCompletion { WaitDialog.dismiss() }
            .collectLatest {
                // onCompletion has already run by the time of failure or completion, so the dialog
                // closes in either case. This block runs only for values that reach it.
                ToastUtils.showShort(msg = "解绑成功", context = model.mActivity)
                model.mBinding.tvBind.text = "点击绑定"
                // This matches the not-bound branch of BindStateHandler, so the next tap calls
                // wechatAuthor again.
                model.mBinding.tvBind.setOnClickListener {
                    model.wechatAuthor()
                }
            }
    }
}
