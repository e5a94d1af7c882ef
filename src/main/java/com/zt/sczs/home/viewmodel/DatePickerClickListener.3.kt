package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

// 1. 定义单击事件监听类
class DatePickerClickListener(
    private val time: Long,
    private val thisSingleClick: View,
    private val model: WeightViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of any listener's last accepted click are dropped. Checkable views
        // always pass.
        if ((currentTime - lastClickTime > time) || thisSingleClick is Checkable) {
            // 3. 更新最后点击的时间
            lastClickTime = currentTime
            // The cast throws unless thisSingleClick is a TextView.
            val thisClick = thisSingleClick as TextView
            // 4. 在有效的时间间隔内执行点击逻辑
            model.apply {
                showDatePickerDialog()
            }
        }
    }
}
