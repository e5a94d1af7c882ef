/*
 * Shows the static WaitDialog with the text "生成中...", which DismissGeneratingDialog closes.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

internal class ShowGeneratingDialog {
    fun show(){
        WaitDialog.show("生成中...")
    }
}
