/*
 * Launches AddBlodFatActivity for a result when the view is clicked, throttled by the
 * lastClickTime value shared with the other click listeners.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable

import androidx.appcompat.app.AppCompatActivity

import com.zt.sczs.home.activity.AddBlodFatActivity
import com.obvolin.common.common.utils.lastClickTime

internal class AddBloodFatClickListener(
    private val time: Long,
    private val clickedView: View,
    private val model: BloodFatViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Passes when more than time ms separate this click from the last accepted one, or always
        // for Checkable views; with time 500, a click 400 ms later is dropped.
        val canClick = currentTimeMillis - lastClickTime > time || clickedView is Checkable
        if (canClick) {
            lastClickTime = currentTimeMillis
            (model.mActivity as AppCompatActivity).let {
                val intent = Intent()
                intent.setClass(it, AddBlodFatActivity::class.java)
                // Request code 100 lets the activity match the result it gets back.
                it.startActivityForResult(intent, 100)
            }
        }
    }
}
