package com.zt.sczs.mine.activity

import android.view.View
import android.widget.Checkable
import com.obvolin.common.common.utils.lastClickTime

/**
 * Ignores clicks that follow the previous one within [time] ms,
 * unless the view is checkable, then calls the model's click handler.
 */
internal   class SingleClickListener(
    private val time: Long,
    private val clickedView: View,
    private val model: HealthRecordsViewModel,
): View.OnClickListener{
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the interval so every toggle reaches the handler. lastClickTime is
        // a shared top-level value, so a recent click anywhere counts.
        if (currentTime - lastClickTime > time || clickedView is Checkable) {
            lastClickTime = currentTime
             model.handlerClick()
        }
    }

}
