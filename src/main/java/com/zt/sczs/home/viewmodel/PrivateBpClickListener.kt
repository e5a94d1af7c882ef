/*
 * Click listener that applies the shared click throttle, then opens the blood-pressure warning
 * settings screen if private blood pressure is on, or else starts observeSwitchStatus in the view
 * model's scope.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.lifecycle.viewModelScope

import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.BpWaringSetingActivity
import com.obvolin.common.common.utils.lastClickTime

import kotlinx.coroutines.launch

class PrivateBpClickListener(
    private val time: Long,
    private val singleClickView: View,
    private val viewModel: BloodPressureViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is shared with the other throttled listeners, so a recent accepted click
        // on any of them also blocks this one.
        if (currentTime - lastClickTime > time || singleClickView is Checkable) {
            lastClickTime = currentTime
            singleClickView as RelativeLayout
            // The flag is read on each click, so a change made elsewhere takes effect on the next
            // tap.
            if (UserUtils.isOpenPrivateBloodPressure) {
                val context = viewModel.mActivity as Context
                val intent = Intent()
                intent.setClass(context, BpWaringSetingActivity::class.java)
                context.startActivity(intent)
            } else {

                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.observeSwitchStatus()
                }
            }
        }
    }
}
