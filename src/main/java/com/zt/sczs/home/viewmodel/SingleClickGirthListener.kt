/*
 * Click listener that debounces saving a girth value before calling model.addGirth. It compares
 * against the shared top-level lastClickTime, so any other code that updates it affects this
 * check. A Checkable singleClickView bypasses the time check.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.obvolin.common.common.utils.lastClickTime

import kotlin.jvm.internal.Ref

/**
 * @Description GirthViewModel.addGirth 防抖监听器
 **/
class SingleClickGirthListener(
    private val time: Long,
    private val singleClickView: View,
    private val model: GirthViewModel,
    private val type: Int,
    private val selectScale: Ref.DoubleRef,
    private val dialog: AlertDialog,
    private val title: String
) : View.OnClickListener {
    /**
     * With time 500 and lastClickTime 1000, a click at 1400 gives 400, which is not above 500, so
     * it is ignored unless the view is Checkable.
     */
    override fun onClick(v: View) {
        //当前点击的时间
        val currentTime = System.currentTimeMillis()
        //判断 ->当前视图可被选中 或者 当前点击的时间减去上次点击的时间大于 time
        if (currentTime - lastClickTime > time || singleClickView is Checkable) {
            //将最后一次点击的时间设置为当前时间
            lastClickTime = currentTime
            //添加围度
            singleClickView as TextView
            // selectScale is a Ref, so element is read at click time and gives the latest selected
            // value, not the value when the listener was built.
            model.addGirth(
                type = type,
                selectScale = selectScale.element,
                dialog = dialog,
                title = title
            )
        }
    }
}
