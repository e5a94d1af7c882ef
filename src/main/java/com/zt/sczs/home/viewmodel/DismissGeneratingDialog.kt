/*
 * Closes the static WaitDialog that ShowGeneratingDialog opens during report generation.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

internal class  DismissGeneratingDialog {
    fun dismiss(){
        WaitDialog.dismiss()
    }
}
