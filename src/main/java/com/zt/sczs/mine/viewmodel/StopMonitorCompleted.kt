/*
 * Runs after monitoring stops successfully: shows a toast, resets the stored cycle id and
 * device-init flag, broadcasts a stop action and hides the monitor row.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.ToastUtils

class StopMonitorCompleted(
    private val viewModel: SetupViewModel
) {
    suspend fun run() {
        ToastUtils.showShort("\u7ed3\u675f\u76d1\u6d4b\u6210\u529f", viewModel.mActivity)
        UserUtils.setBloodMonitorCycleId(0)
        UserUtils.setMqDeviceIsInitComplete(false)
        // Receivers listen for this exact action string, so it must match theirs.
        val intent = Intent("action_stop_bloodsugar_monitor")
        viewModel.mActivity.sendBroadcast(intent)
        viewModel.mBinding.rlMonitor.visibility = View.GONE
    }
}
