/*
 * Debounced click handler that routes through ARouter to "/message/list". It asks for the WARNING
 * message type with the title 预警消息, and it makes no profile check.
 */
package com.zt.sczs.home.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.lastClickTime

class MessageListClickListener(
    private val time: Long,
    private val target: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // This uses the same shared lastClickTime window as the other listeners, and Checkable
        // targets are never throttled.
        if (current - lastClickTime > time || target is Checkable) {
            lastClickTime = current
            // Throws ClassCastException unless target is a LinearLayout.
            target as LinearLayout
            //跳转到预警信息界面
            ARouter.getInstance()
                .build("/message/list")
                .withString("type", "WARNING")
                .withString("title","预警消息")
                .navigation()
        }
    }
}
