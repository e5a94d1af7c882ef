/*
 * Opens DataRecordActivity with the extra type 1 on click, using the same lastClickTime throttle
 * as the other blood fat listeners.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.zt.sczs.home.activity.DataRecordActivity
import com.obvolin.common.common.utils.lastClickTime

internal class DataRecordClickListener(
    private val time: Long,
    private val clickedView: View,
    private val model: BloodFatViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Checkable views skip the interval; other views need more than time ms since the last
        // accepted click.
        val canClick = currentTimeMillis - lastClickTime > time || clickedView is Checkable
        if (canClick) {
            lastClickTime = currentTimeMillis
            model.mActivity.let {
                val intent = Intent()
                intent.setClass(it, DataRecordActivity::class.java)
                intent.putExtra("type", 1)
                // Unlike the add screen, this is a plain startActivity with no result expected.
                it.startActivity(intent)
            }

        }
    }
}
