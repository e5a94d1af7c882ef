/*
 * On click, opens WatchHrDetailActivity with model.paramsDate under "time", unless the previous
 * accepted click came within time1 milliseconds.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.zt.sczs.home.activity.WatchHrDetailActivity
import com.obvolin.common.common.utils.lastClickTime

internal class HrDetailClickListener(
    private val time1: Long,
    private val view: View,
    private val model: WatchHrViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is a shared top-level var, so an accepted click here also delays other
        // listeners that read it; Checkable views skip the wait.
        if (currentTime - lastClickTime > time1 || view is Checkable) {
            lastClickTime = currentTime
            (view as RelativeLayout)
            // mActivity must be a Context or this cast throws.
            val mContext = model.mActivity as Context
            val intent = Intent()
            intent.setClass(mContext, WatchHrDetailActivity::class.java)
            intent.putExtra("time", model.paramsDate)
            mContext.startActivity(intent)
        }
    }
}
