/*
 * Click handler for the health-report entry that drops clicks arriving within time ms of the
 * shared lastClickTime. Users whose profile is complete are routed to /mine/report with the title
 * 健康报告. Other users get a prompt whose OK button, HealthRecordsClickHandler, opens health records.
 */
package com.zt.sczs.home.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.lastClickTime

/**
 * 单击[View.OnClickListener]
 *
 * @param time 点击时间间隔
 * @property singleClick 单击的[android.view.View]控件
 * @property model 当前操作的[HomeViewModel]
 */
class SingleClickListener(
    private val time: Long,
    private  val singleClick: View,
    private val model: HomeViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is a shared top-level variable, so any other code that sets it also
        // restarts this window. A Checkable view bypasses the interval check entirely.
        if (currentTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTime
            val mDateView = singleClick as ImageView
            if (UserUtils.currentUserIsCompleteInfo) {
                ARouter.getInstance().build("/mine/report")
                    .withString("title", "健康报告")
                    .navigation()
            } else {
                MessageDialog.show(
                    "提示", "您还未完善身高，体重等个人信息，完善后才能使用此功能！",
                    "去完善", "取消"
                ).setOkButton(HealthRecordsClickHandler)
            }
        }
    }

}
