/*
 * Debounced click handler that only checks whether the user's profile is complete. Users with
 * incomplete info get a prompt dialog, and users with complete info get no further action.
 */
package com.zt.sczs.home.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.lastClickTime

class CompleteInfoClickListener(
    private val time: Long,
    private val target: View,
    private val viewModel: HomeViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // Window example: with time 500 and lastClickTime 1000, a click at 1400 is dropped and one
        // at 1600 passes. Checkable targets always pass.
        if (current - lastClickTime > time || target is Checkable) {
            lastClickTime = current
            target as TextView
            if(!UserUtils.getCurrentUserIsCompleteInfo()){
                // The dialog asks the user to fill in height, weight and similar info. Its first
                // button, "去完善", is handled by HealthRecordsClickHandler.
                MessageDialog.show("提示","您还未完善身高，体重等个人信息，完善后才能使用此功能！","去完善","取消")
                    .setOkButton(HealthRecordsClickHandler)
            }

        }
    }
}
