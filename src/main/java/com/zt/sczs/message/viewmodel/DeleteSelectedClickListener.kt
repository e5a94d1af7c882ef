/*
 * Collects the checked messages from the view model's adapter and, if any are checked, asks for
 * confirmation before deleting them through DeleteConfirmListener. Clicks are throttled by the
 * lastClickTime shared with ClearAllClickListener.
 */
package com.zt.sczs.message.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.lastClickTime

// Debounced click on the delete button; asks to delete the checked messages
class DeleteSelectedClickListener(
    private val time: Long,
    private val singleClick: View,
    private val model: MsgListViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A Checkable view skips the throttle. Otherwise a click counts only if more than time ms
        // have passed since the last accepted one.
        if (currentTimeMillis - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTimeMillis
            (singleClick as TextView)
            val ids = ArrayList<Int>()
            val idsStr = StringBuilder()
            val adapter = model.adapter
            // A missing adapter or data list leaves ids empty, so no dialog appears.
            if (adapter != null) {
                val datas = adapter.datas
                if (datas != null) {
                    for (bean in datas) {
                        if (bean.mCheck) {
                            ids.add(bean.id)
                            // The list and the string are filled in the same pass, so they keep
                            // the same order. For example, checked ids 3 and 7 give [3, 7] and
                            // "3,7,".
                            idsStr.append(bean.id).append(",")
                        }
                    }
                }
            }
            // With nothing checked, the click still updates lastClickTime but shows no dialog.
            if (ids.size > 0) {
                MessageDialog.show(
                    "提示", "确定删除吗?", "确定", "取消"
                ).setOkButtonClickListener(DeleteConfirmListener(model, idsStr, ids))
            }
        }
    }
}
