/*
 * Completion callback for the addGirth flow that dismisses the given AlertDialog once the flow
 * ends, whether normally or with an exception.
 */
package com.zt.sczs.home.viewmodel

import androidx.appcompat.app.AlertDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.addGirth 业务流结束处理器
 **/
internal class AddGirthDismissHandler(private val dialog: AlertDialog) :
    suspend (FlowCollector<Any>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, exception: Throwable?) {
        dialog.dismiss()
    }
}
