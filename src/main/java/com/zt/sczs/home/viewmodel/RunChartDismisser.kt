/*
 * Completion callback for getRunChartData that hides the global WaitDialog when the flow ends, on
 * success or failure. It pairs with RunChartLoadingCollector, which shows the dialog.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.GirthResultBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.getRunChartData 接口结束时关闭加载框
 **/
internal class RunChartDismisser() : suspend (FlowCollector<GirthResultBean>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GirthResultBean>, exception: Throwable?) {
        WaitDialog.dismiss()
    }
}
