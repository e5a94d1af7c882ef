/*
 * Ignores its value, resets the stored cycle id to 0 and the device init flag to false, broadcasts
 * the stop action, then finishes the host activity.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent

import com.zt.sczs.commonview.utils.UserUtils

internal class StopMonitoringFinisher(private val viewModel: MainBsViewModel) {

    suspend operator fun invoke(value: Any?) {
        UserUtils.setBloodMonitorCycleId(0)
        UserUtils.setMqDeviceIsInitComplete(false)
        viewModel.mFragment.requireContext().sendBroadcast(Intent("action_stop_bloodsugar_monitor"))
        viewModel.mFragment.requireActivity().finish()
    }
}
