/*
 * Shows a waiting dialog when the add-address request starts, and emits nothing.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始
 */
internal suspend fun FlowCollector<HttpResponse<Any>>.addAddressStart() {
    WaitDialog.show("添加中...")
}
