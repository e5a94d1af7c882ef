/*
 * Start step for the uric-acid delete flow: it shows a wait dialog before the request runs and
 * emits nothing itself.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteUriAcidStart {
    suspend operator fun invoke(flowCollector: FlowCollector<in HttpResponse<Any>>) {
        WaitDialog.show("删除中...")
    }
}
