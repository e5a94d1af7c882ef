/*
 * Opens CancellationActivity from the view model's activity when clicked. Clicks are debounced
 * through the shared lastClickTime, which other listeners such as PhoneCodeClickListener also
 * update.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.zt.sczs.mine.activity.CancellationActivity
import com.obvolin.common.common.utils.lastClickTime

internal class CancellationClickListener(
    private val time: Long,
    private val clickedView: View,
    private val model: AccountManageViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // A Checkable view bypasses the interval check. For example, with time = 500 and an
        // accepted click at 1000, a click at 1400 is dropped and a click at 1600 goes through.
        if (current - lastClickTime > time || clickedView is Checkable) {
            //重置点击于时间
            lastClickTime = current
            val rootView = clickedView as RelativeLayout

            model.mActivity.apply {
                val intent = Intent()
                // The explicit Intent uses the activity as its context and names
                // CancellationActivity as its target.
                intent.setClass(this, CancellationActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
