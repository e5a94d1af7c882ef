/*
 * Click listener that throttles taps with the shared lastClickTime and opens
 * BloodPressListActivity, passing the view model's paramsDate as the "time" extra.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.zt.sczs.home.activity.BloodPressListActivity
import com.obvolin.common.common.utils.lastClickTime

class ParamsListClickListener(
    private val time: Long,
    private val singleClickView: View,
    private val viewModel: BloodPressureViewModel
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A click passes if more than time ms have gone by since the last accepted click; a
        // Checkable view always passes. With time 500, last 1000 and now 1400, the click is
        // ignored.
        if (currentTime - lastClickTime > time || singleClickView is Checkable) {
            lastClickTime = currentTime
            singleClickView as RelativeLayout
            val context = viewModel.mActivity as Context
            val intent = Intent()
            intent.setClass(context, BloodPressListActivity::class.java)
            // The value is read when the click happens, so the list screen gets the date the view
            // model holds at that moment.
            intent.putExtra("time", viewModel.paramsDate)
            context.startActivity(intent)
        }
    }
}
