/*
 * A flow error step that hides the loading dialog and ignores the throwable itself.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.CountryeBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<CountryeBean>>.dismissGaodeMapLoading(e: Throwable) {
    WaitDialog.dismiss()
}
