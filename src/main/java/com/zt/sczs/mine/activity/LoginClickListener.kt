/*
 * Throttles taps on the login view, then leaves validation and login to model.loginCheck.
 */
package com.zt.sczs.mine.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

class LoginClickListener(private val time: Long, private val singleClick: View, private val model: LoginViewModel) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // lastClickTime is shared with the other listeners, so a recent click on any of them also
        // blocks this one.
        if (current - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = current
            val s = singleClick as TextView
            model.loginCheck()
        }

    }
}
