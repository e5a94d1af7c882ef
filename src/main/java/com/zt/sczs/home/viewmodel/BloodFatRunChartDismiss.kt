/*
 * Closes the WaitDialog opened by BloodFatRunChartStart when called with the chart flow's
 * collector and throwable; it uses neither argument.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.BloodFatIndexBean

import kotlinx.coroutines.flow.FlowCollector

internal class BloodFatRunChartDismiss {
    suspend operator fun invoke(it: FlowCollector<BloodFatIndexBean>, e: Throwable) {
        WaitDialog.dismiss()
    }
}
