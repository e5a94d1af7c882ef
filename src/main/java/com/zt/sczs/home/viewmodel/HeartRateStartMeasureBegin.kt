/*
 * Starts a heart-rate measurement: it clears old ECG files, stores the start time, starts the
 * heart-rate service and saves measureId in UserUtils. It then flips the button and labels, sets
 * open and broadcasts action_start_measure_hr.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import com.zt.sczs.commonview.utils.StorageUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import java.util.Date

internal suspend fun HeartRateViewModel.startMeasureBegin(measureId:Int) {
    mActivity.sendBuryingPoint("心率-用户点击开始测量")
    SystemTools.clearAllEcgFiles(mActivity)
    StorageUtils.setMeasureTime(Date())
    startHrServer()
    UserUtils.measureId = measureId
    changeMeasureBtnState(true)
    mBinding.tvGenerateReport.visibility = View.GONE
    mBinding.tvSpendTime.visibility = View.VISIBLE
    open = true
    mActivity.sendBroadcast(Intent("action_start_measure_hr"))
}
