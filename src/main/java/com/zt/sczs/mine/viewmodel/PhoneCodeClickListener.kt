/*
 * Debounced click listener that passes the phone number from a WechatOccupiedBean to
 * model.getCode. It shares lastClickTime with the other listeners, so an accepted click here also
 * delays their next accepted click.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zt.sczs.commonview.bean.WechatOccupiedBean
import com.obvolin.common.common.utils.lastClickTime

internal class PhoneCodeClickListener(
    private val time: Long,
    private val clickedView: View,
    private val bean: WechatOccupiedBean ,
    private val model: AccountManageViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        if (current - lastClickTime > time || clickedView is Checkable) {
            //重置点击于时间
            lastClickTime = current
            val rootView = clickedView as TextView
            // If phoneNum is null, the click still resets lastClickTime, but no request is made.
            bean.phoneNum?.let { model.getCode(it) }

        }
    }
}
