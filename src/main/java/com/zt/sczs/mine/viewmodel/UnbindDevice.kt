/*
 * A wait dialog covers both the request and the disconnect; the disconnect callback closes it,
 * clears the stored watch MAC, returns result 200 and finishes the activity.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.evmero.protocol.listener.base.IBleWriteResponse
import com.zt.sczs.commonview.bean.UnBindDeviceParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

//请求解绑接口，成功后断开手表连接并关闭页面
suspend fun BraceletDetailViewModel.unbindDevice(param: UnBindDeviceParams) {
    mRepository.unbind(param).onStart { WaitDialog.show("解除中") }.transform {
        emit(CommonTransformHandler(it))
    }.catch {
        WaitDialog.dismiss()
        // Failures go to the shared handler with loadState; nothing reaches collectLatest, so the
        // watch stays connected.
        CommonExceptionHandler.handler(it, loadState, mActivity) { }
    }.onCompletion {
        // catch sits upstream, so a handled request error completes normally here; a non-null
        // cause means cancellation or a collector failure.
        if (it != null) WaitDialog.dismiss()
    }.collectLatest {
        mVpoperateManager.disconnectWatch(object : IBleWriteResponse {
            override fun onResponse(code: Int) {
                WaitDialog.dismiss()
                UserUtils.watchMac = ""
                mActivity.setResult(200)
                mActivity.finish()
            }
        })
    }
}
