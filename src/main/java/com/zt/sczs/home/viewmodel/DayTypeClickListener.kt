/*
 * Switches the blood fat chart to the day range on click. It sets timeType, recolours the range
 * labels through colorSet and then calls refresh, throttled by the shared lastClickTime.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.zt.sczs.home.databinding.ActivityBloodfatBinding
import com.obvolin.common.common.utils.lastClickTime

internal class DayTypeClickListener(
    private val time: Long,
    private val clickedView: View,
    private val model: BloodFatViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val canClick = currentTimeMillis - lastClickTime > time || clickedView is Checkable
        if (canClick) {
            lastClickTime = currentTimeMillis

            // Set before refresh; BloodFatAxisLabelFormatter reads this value and picks the HH:mm
            // pattern for "day".
            model.timeType = "day"
            // clickedView is cast to TextView, so this listener fits only text views.
            model.colorSet(clickedView as TextView, (model.mBinding as ActivityBloodfatBinding).tvDayIndex)
            model.refresh()
        }
    }
}
