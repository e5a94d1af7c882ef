/*
 * Start callback for getRunChartData that shows the global WaitDialog with a loading message and
 * emits nothing. RunChartDismisser hides the dialog when the flow completes.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.getRunChartData 接口开始时显示加载框
 **/
internal class RunChartLoadingCollector : suspend (FlowCollector<HttpResponse<GirthResultBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse<GirthResultBean>>) {
        WaitDialog.show("加载中...")
    }
}
