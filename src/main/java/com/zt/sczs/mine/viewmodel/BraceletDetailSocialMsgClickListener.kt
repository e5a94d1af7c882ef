/*
 * Throttled click listener that opens SocialMsgActivity from the view model's activity. It uses
 * the same shared lastClickTime as the other bracelet detail listeners.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.zt.sczs.mine.activity.SocialMsgActivity
import com.obvolin.common.common.utils.lastClickTime

class BraceletDetailSocialMsgClickListener(
    private val minInterval: Long,
    private val clickedView: View,
    private val viewModel: BraceletDetailViewModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The timestamp is updated only when a click is accepted, so rejected taps do not extend
        // the wait.
        if (currentTime - lastClickTime > minInterval || clickedView is Checkable) {
            lastClickTime = currentTime
            val mSocialMsg = clickedView as RelativeLayout

            // No cast or request code is used here. The launch uses plain startActivity, so no
            // result returns to the caller, unlike the long-seat and turn-wrist rows.
            val context = viewModel.mActivity
            val intent = Intent()
            intent.setClass(context, SocialMsgActivity::class.java)
            context.startActivity(intent)

        }
    }
}
