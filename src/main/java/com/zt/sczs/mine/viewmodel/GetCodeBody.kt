/*
 * Requests a binding verification code for the given phone and converts the response with
 * CommonTransformHandler; on success it shows a toast and starts the view model's timer.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.obvolin.common.common.utils.ToastUtils

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

suspend fun AccountManageViewModel.getCodeBody(phone:String){
    mRepository.getCode(CodeParams("binding",phone))
        .onStart {
        }.transform { b ->
            emit(b.CommonTransformHandler())
        }.catch {
            // Failures in the request or the conversion end here, so no toast appears and the
            // timer does not start.
            CommonExceptionHandler.handler(it,loadState,mActivity){}
        }.onCompletion {
        }.collectLatest {
            ToastUtils.showShort("验证码发送成功",mActivity)
            timer.start()
        }
}
