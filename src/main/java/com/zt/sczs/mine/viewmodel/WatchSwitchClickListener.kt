/*
 * Debounces taps and starts WatchSwitchActivity from the view model's activity with a plain start,
 * expecting no result.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.zt.sczs.mine.activity.WatchSwitchActivity
import com.obvolin.common.common.utils.lastClickTime

/**
 * @description 打开 WatchSwitchActivity 的 OnClick 监听
 */
class WatchSwitchClickListener(val time: Long, val clickedView: View, val viewModel: BraceletDetailViewModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val cur = System.currentTimeMillis()
        // With time 1000, a tap 400 ms after any accepted tap sharing lastClickTime is ignored,
        // unless clickedView is Checkable.
        if (cur - lastClickTime > time || (clickedView is Checkable)) {
            lastClickTime = cur //重置最后一次点击的时间
            val layout = clickedView as RelativeLayout
            // Only a Context is needed here because no result is awaited.
            val activity = viewModel.mActivity as Context
            val intent = Intent()
            intent.setClass(activity, WatchSwitchActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
