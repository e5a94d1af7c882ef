/*
 * Throttles clicks using the shared top-level lastClickTime. A click is accepted when more than
 * clickInterval ms have passed, or whenever targetView is Checkable.
 */
package com.zt.sczs.home.fragment

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.obvolin.common.common.utils.lastClickTime

class ReconnClickListener(
    private val clickInterval: Long,
    private val targetView: View
): View.OnClickListener {

    override fun onClick(v: View) {
        handle()
    }

    private fun handle() {
        val currentTimeMillis = System.currentTimeMillis()
        // With clickInterval 500 and a last accepted click at 1000, a click at 1400 is ignored and
        // one at 1600 is accepted.
        if (currentTimeMillis - lastClickTime > clickInterval
            || targetView is Checkable) {
            lastClickTime = currentTimeMillis
            val relativeReconn = targetView as RelativeLayout
        }
    }


}
