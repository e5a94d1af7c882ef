/*
 * Debounces taps and opens BloodPressureSettingActivity for a result with request code 100,
 * started from the view model's activity.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.zt.sczs.mine.activity.BloodPressureSettingActivity
import com.obvolin.common.common.utils.lastClickTime

/**
 * @description 血压设置 OnClick 监听
 */
class BloodPressureSettingClickListener(val time: Long, val clickedView: View, val viewModel: BraceletDetailViewModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val cur = System.currentTimeMillis()
        // A tap is accepted when more than time ms have passed since the shared lastClickTime
        // (time 500, last 1000: a tap at 1300 is dropped); Checkable views always pass.
        if (cur - lastClickTime > time || (clickedView is Checkable)) {
            lastClickTime = cur //重置最后一次点击的时间
            val layout = clickedView as RelativeLayout
            // mActivity must be an AppCompatActivity, or this cast throws.
            val activity = viewModel.mActivity as AppCompatActivity
            val intent = Intent()
            intent.setClass(activity, BloodPressureSettingActivity::class.java)
            activity.startActivityForResult(intent, 100)
        }
    }
}
