/*
 * Restores an unfinished measurement by storing its id and start time. If another BLE device is
 * connected, it asks the user whether to end the old measurement. Otherwise it marks measuring as
 * active and broadcasts the start action. With no unfinished measurement, the button goes to its
 * idle state.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.jalroto.ble.BleMainProxy
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import com.zt.sczs.commonview.utils.StorageUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils

/**
 *
 *@Desc :检查未完成测量的处理逻辑
 */
internal suspend fun HeartRateViewModel.handleUnfinishedMeasure(bean: LastUnMeasureCompleteBean?) {
    if (bean != null) {
        UserUtils.setMeasureId(bean.id)
        var time = SystemTools.getDate(bean.startTime, "yyyy-MM-dd HH:mm:ss")
        StorageUtils.setMeasureTime(time)
        //有未完成的测量，检查是否是切换了设备执行的测量
        if (BleMainProxy.BLE_CUR_CONNECT != null) {
            if (bean.deviceName != BleMainProxy.BLE_CUR_CONNECT?.getLEName()) {
                // stopMeasure runs only when the OK button is pressed.
                var showTextDialog =MessageDialog.show("提示","检测到您更换了设备测量，上一个设备测量还未结束，是否立即结束？","结束","取消")
                showTextDialog.setOkButtonClickListener { baseDialog, v ->
                    stopMeasure()
                    false
                }
                // Returning here keeps the active button state and the start broadcast from
                // running while a different device is connected.
                return
            }
        }
        //设备测量未结束
        changeMeasureBtnState(true)
        mActivity.sendBroadcast(Intent("action_start_measure_hr"))
    } else {
        //没有正在测量的任务
        changeMeasureBtnState(false)

    }
}
