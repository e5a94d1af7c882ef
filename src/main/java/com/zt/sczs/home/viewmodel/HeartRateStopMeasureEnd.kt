/*
 * Ends a heart-rate measurement: stops the service, clears the ECG view, swaps the labels back,
 * broadcasts action_stop_measure_hr and reloads tab data.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import com.zt.sczs.commonview.utils.UserUtils

internal suspend fun HeartRateViewModel.stopMeasureEnd() {
    mActivity.sendBuryingPoint("心率-用户点击结束测量")
    stopHrServer()
    changeMeasureBtnState(false)
    mBinding.ecg.setClear()
    mBinding.tvGenerateReport.visibility = View.VISIBLE
    mBinding.tvSpendTime.visibility = View.GONE
    open = false
    mActivity.sendBroadcast(Intent("action_stop_measure_hr"))
    // The step count moves into footer, then resets to 0.
    footer = UserUtils.userStep
    UserUtils.userStep = 0
    getTabData(tab)
}
