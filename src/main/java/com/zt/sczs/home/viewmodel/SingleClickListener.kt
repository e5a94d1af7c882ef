package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

class SingleClickListener(
    private val time: Long,
    private val thisSingleClick: View,
    private val model: HeartRateViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        //两次点击间隔需超过 time
        if ((currentTimeMillis - lastClickTime) > time || thisSingleClick is Checkable) {
            lastClickTime = currentTimeMillis
            val tvClick = thisSingleClick as TextView
            model.mActivity.sendBuryingPoint("心率-用户点击生成报告")
            model.createReport()
        }
    }
}
