/*
 * Shows a wait dialog with a submitting message; it emits nothing to the collector.
 */
package com.zt.sczs.message.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HttpResponse<Any>>.showApplyWait() {
    WaitDialog.show("提交中...")
}
