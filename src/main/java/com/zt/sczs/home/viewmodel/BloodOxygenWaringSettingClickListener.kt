/*
 * Opens the blood oxygen warning settings screen when the bound view is clicked, without any
 * extras.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.zt.sczs.home.activity.BloodOxygenWaringSetingActivity
import com.obvolin.common.common.utils.lastClickTime

internal class BloodOxygenWaringSettingClickListener(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: BloodOxygenViewModel
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        // Uses the same shared lastClickTime window as the other blood oxygen listeners. With time
        // 1000 and a last click at 5000, clicks up to 6000 are ignored unless the view is
        // Checkable.
        if (curTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = curTime
            val cb = (singleClick as RelativeLayout)
            val context = viewModel.mActivity as Context
            val toIntent = Intent()
            toIntent.setClass(context, BloodOxygenWaringSetingActivity::class.java)
            context.startActivity(toIntent)
        }
    }
}
