/*
 * On click, opens HrWaringSettingActivity for a result with request code 100, so the activity
 * receives the outcome in onActivityResult.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.zt.sczs.home.activity.HrWaringSettingActivity
import com.obvolin.common.common.utils.lastClickTime

internal class HrWaringClickListener(
    private val time1: Long,
    private val view: View,
    private val model: WatchHrViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time1 ms of the shared lastClickTime are dropped; Checkable views are let
        // through regardless.
        if (currentTime - lastClickTime > time1 || view is Checkable) {
            lastClickTime = currentTime
            (view as RelativeLayout)
            // mActivity must be an AppCompatActivity, since startActivityForResult is called on
            // it.
            val mActivity = model.mActivity as AppCompatActivity
            val intent1 = Intent()
            intent1.setClass(mActivity, HrWaringSettingActivity::class.java)
            mActivity.startActivityForResult(intent1, 100)
        }
    }
}
