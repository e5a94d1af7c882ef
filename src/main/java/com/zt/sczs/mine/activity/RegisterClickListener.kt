/*
 * Opens RegisterActivity from the login screen after a throttled tap, using the lastClickTime
 * shared with the other login listeners.
 */
package com.zt.sczs.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

class RegisterClickListener(private val time: Long, private val singleClick: View, private val model: LoginViewModel) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = current
            val s = singleClick as TextView
            // Starting from the activity as the Context keeps the new screen in the same task, so
            // no new-task flag is needed.
            val context: Context = model.mActivity
            val intent = Intent()
            intent.setClass(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }

    }
}
