/*
 * Closes the DialogX wait dialog, such as the one opened by showSubmittingDialog.
 */
package com.zt.sczs.message.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

fun dismissSubmittingDialog() {
    WaitDialog.dismiss()
}
