/*
 * Throttled click listener that starts LongSeatSettingActivity for a result, using request code
 * 100. The timestamp is shared through the imported lastClickTime, so a recent click on another
 * row also blocks this one.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.zt.sczs.mine.activity.LongSeatSettingActivity
import com.obvolin.common.common.utils.lastClickTime

class BraceletDetailLongSeatClickListener(
    private val minInterval: Long,
    private val clickedView: View,
    private val viewModel: BraceletDetailViewModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Only a gap greater than minInterval counts, so a gap exactly equal to it is rejected.
        // Checkable views bypass the check entirely.
        if (currentTime - lastClickTime > minInterval || clickedView is Checkable) {
            lastClickTime = currentTime
            val mLongSeat = clickedView as RelativeLayout

            // mActivity must be an AppCompatActivity or this cast throws. startActivityForResult
            // needs an activity, not just a context.
            val context = viewModel.mActivity as AppCompatActivity
            val intent = Intent()
            intent.setClass(context, LongSeatSettingActivity::class.java)
            // Request code 100 is what the hosting activity sees in onActivityResult.
            context.startActivityForResult(intent,100)

        }
    }
}
