/*
 * Shows the WaitDialog loading message from within a map-result flow collector.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.GaodeMapResultDataBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GaodeMapResultDataBean>.showGaodeMapLoading() {
    WaitDialog.show("加载中...")
}
