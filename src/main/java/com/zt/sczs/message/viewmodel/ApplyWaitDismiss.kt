/*
 * Dismisses the wait dialog, whether or not an error is passed.
 */
package com.zt.sczs.message.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.dismissApplyWait(e: Throwable?) {
    WaitDialog.dismiss()
}
