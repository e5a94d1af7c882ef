/*
 * Completion step for the uric-acid delete flow: it ignores the cause, so it closes the wait
 * dialog on every finish.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.flow.FlowCollector

class DeleteUriAcidCompletion {
   suspend operator fun invoke(flowCollector: FlowCollector<Any>, e: Throwable?) {
        WaitDialog.dismiss()
    }
}
