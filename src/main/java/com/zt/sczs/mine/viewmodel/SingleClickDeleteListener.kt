/*
 * Delete click listener that drops clicks within time milliseconds of the last one and, if
 * model.data holds an address, asks for confirmation before deleting it.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.lastClickTime

internal class SingleClickDeleteListener(
    private val time: Long,
    private val target: View,
    private val model: NewAddressViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is shared with the save listener, so clicks on either throttle both;
        // Checkable targets bypass the check.
        if (currentTime - lastClickTime > time || target is Checkable) {
            lastClickTime = currentTime
            val textView = target as TextView
            val bean = model.data
            if(bean != null) {
                MessageDialog.show("提示","确定要删除该地址吗?","确定","取消"
                ).setOkButtonClickListener(DeleteAddressClickListener(bean, model))
            }
        }
    }
}
