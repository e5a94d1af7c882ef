/*
 * Handles the heart-rate measure button as a start/stop toggle driven by UserUtils.hrisMeasureing.
 * Stopping needs a stored start time and at least one whole minute of measuring, then a confirm
 * dialog whose OK runs StopMeasureListener. Starting needs a connected BLE device, then goes
 * through the storage permission check to ConfirmStartMeasureAction and its own confirm dialog.
 * Clicks are debounced through the shared global lastClickTime.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.jalroto.ble.BleMainProxy
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.utils.StorageUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.HomeApp
import com.obvolin.common.common.utils.ToastUtils

import java.util.Date

class ChangeMeasureBtnClickListener(val time: Long, val view: View, private val viewModel: HeartRateViewModel) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val curClickTime = System.currentTimeMillis()
        // 防止短时间内重复点击
        if (curClickTime - com.obvolin.common.common.utils.lastClickTime > time
            ||view is Checkable
        ) {
            // Only accepted clicks move lastClickTime. With time = 1000, a click 400 ms after the
            // last accepted one is dropped; Checkable views skip the check.
            com.obvolin.common.common.utils.lastClickTime = curClickTime
            // This casts the constructor's view, not the clicked p0, and throws if it is not a
            // TextView.
            val tv = view as TextView
            if (UserUtils.hrisMeasureing) {  //正在测量中,此时结束测量.
                val startTime = StorageUtils.getMeasureTime()
                if (startTime == null) {
                    ToastUtils.showShort("startTime is null", viewModel.mActivity)
                } else {
                    val end = Date().time
                    // Whole minutes by integer division: 59,999 ms gives 0 and shows the
                    // minimum-time prompt, while 60,000 ms gives 1 and allows stopping.
                    val measureTime = (end - startTime) / 1000 / 60
                    if (measureTime < 1) { //此时测量的时间小于一分钟,提示
                        MessageDialog.show(
                            "提示",
                            "为了报告的准确性,测量时间不少于1分钟",
                            "知道了"
                        )
                        return
                    }
                    MessageDialog.show("提示", "确定要结束本次测量吗?", "确定", "取消")
                        .setOkButtonClickListener(
                            StopMeasureListener(
                                viewModel
                            )
                        )
                }
            } else { // 此时带开始测量.
                if (BleMainProxy.BLE_CUR_CONNECT == null || HomeApp.app?.isConnect == false) {
                    MessageDialog.show("提示", "请先连接设备", "好的")
                    return
                }
                if (BleMainProxy.BLE_CUR_CONNECT == null || UserUtils.hrisMeasureing) {
                    return
                }
                // The start dialog appears only if SystemTools invokes this callback.
                SystemTools.checkExternalStoragePesmission(
                    viewModel.mActivity,
                    ConfirmStartMeasureAction(viewModel)
                )
            }
        }
    }
}
