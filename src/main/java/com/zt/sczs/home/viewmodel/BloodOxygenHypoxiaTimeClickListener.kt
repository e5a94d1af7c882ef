/*
 * Opens the data list screen in hypoxia time mode when the bound view is clicked, and forwards the
 * view model's selected day.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.zt.sczs.home.activity.DataListActivity
import com.obvolin.common.common.utils.lastClickTime
import java.io.Serializable

internal class BloodOxygenHypoxiaTimeClickListener(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: BloodOxygenViewModel
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        // Checkable views bypass the interval check. For other views, with time 800 and a last
        // click at 2000, a click at 2500 is ignored and one at 2900 opens the screen.
        if (curTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = curTime
            val cb = singleClick as ImageView
            val context = viewModel.mActivity as Context
            val toIntent = Intent()
            toIntent.setClass(
                context, DataListActivity::class.java
            )
            toIntent.putExtra("type", "hypoxiaTime")
            toIntent.putExtra("time", viewModel.dayLiveData.value as Serializable?)
            context.startActivity(toIntent)
        }
    }
}
