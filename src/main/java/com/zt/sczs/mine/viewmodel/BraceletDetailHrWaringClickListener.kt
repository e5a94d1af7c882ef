/*
 * Throttled click listener that opens the /home/hrwaringsetting route through ARouter from the
 * view model's activity. The route is opened with request code 100 so that activity can receive a
 * result.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.lastClickTime

class BraceletDetailHrWaringClickListener(
    private val minInterval: Long,
    private val clickedView: View,
    private val viewModel: BraceletDetailViewModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The click passes when more than minInterval ms have passed. For example, with the last
        // click at 1000, a click at 1400 and an interval of 500, the gap is 400, so the click is
        // ignored. Checkable views skip the wait.
        if (currentTime - lastClickTime > minInterval || clickedView is Checkable) {
            lastClickTime = currentTime
            val mHrForewarn = clickedView as RelativeLayout
            ARouter.getInstance().build("/home/hrwaringsetting")
                .navigation(viewModel.mActivity,100)

        }
    }
}
