/*
 * Shows the DialogX wait dialog with a "submitting" message until dismissSubmittingDialog closes
 * it.
 */
package com.zt.sczs.message.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

suspend fun showSubmittingDialog() {
    WaitDialog.show("提交中...")
}
