/*
 * Start callback for the blood fat chart request that shows a loading dialog before the response
 * arrives.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.BloodFatIndexBean
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BloodFatRunChartStart {
    suspend operator fun invoke(it: FlowCollector<HttpResponse<BloodFatIndexBean>>) {
        // It stays open until BloodFatRunChartDismiss calls WaitDialog.dismiss().
        WaitDialog.show("加载中...")
    }
}
