package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.obvolin.common.common.utils.lastClickTime

/**
 * Shows the date picker, throttled by the shared lastClickTime: checkable views always pass,
 * other views must wait more than time ms after any accepted click.
 */
class DatePickerClickListener private constructor(
    private val time: Long,
    private val clickedView: View,
    private val show: () -> Unit
) : View.OnClickListener {

    internal constructor(time: Long, clickedView: View, model: BloodFatViewModel) :
            this(time, clickedView, { model.showDatePickerDialog() })

    internal constructor(time1: Long, view: View, model: WatchHrViewModel) : this(time1, view, {
        (view as TextView)
        model.showDatePickerDialog()
    })

    // 1. 定义单击事件监听类
    constructor(time: Long, thisSingleClick: View, model: WeightViewModel) : this(time, thisSingleClick, {
        // The cast throws unless thisSingleClick is a TextView.
        val thisClick = thisSingleClick as TextView
        // 4. 在有效的时间间隔内执行点击逻辑
        model.apply {
            showDatePickerDialog()
        }
    })

    override fun onClick(v: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val canClick = currentTimeMillis - lastClickTime > time || clickedView is Checkable
        if (canClick) {
            // 3. 更新最后点击的时间
            lastClickTime = currentTimeMillis

            show()
        }
    }
}
