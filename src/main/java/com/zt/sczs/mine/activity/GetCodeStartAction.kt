/*
 * Start hook for the verification-code request: shows a WaitDialog with a waiting message and
 * emits nothing.
 */
package com.zt.sczs.mine.activity

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetCodeStartAction {

    suspend operator fun invoke(collector: FlowCollector<HttpResponse<Any>>) {
        WaitDialog.show("正在发送验证码")
    }
}
