/*
 * Throttled listener that asks for a watch firmware upgrade. It reads the view model's deviceInfo,
 * shows a long toast when the device number is missing or negative, and otherwise sends an
 * action_watch_upgrade broadcast carrying the device number, address and versions.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.Toast

import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.lastClickTime

class BraceletDetailVersionClickListener(
    private val minInterval: Long,
    private val clickedView: View,
    private val viewModel: BraceletDetailViewModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > minInterval || clickedView is Checkable) {
            lastClickTime = currentTime
            val mRlVersion = clickedView as RelativeLayout

            // deviceInfo is filled by bindDeviceInfo. If it is null, or has no deviceNumber, the
            // user is told to pass password verification first.
            if (viewModel.deviceInfo?.deviceNumber == null){
                Toast.makeText(viewModel.mActivity, "请先通过密码验证，获取版本号!", Toast.LENGTH_LONG).show()
            }else{
                val number = if(viewModel.deviceInfo?.deviceNumber != null) viewModel.deviceInfo!!.deviceNumber!!.toInt() else 0
                // A negative number gets the same toast as a missing one. For example, -1 is
                // rejected, while 0 is broadcast as a valid number.
                if (number < 0) {
                    Toast.makeText(viewModel.mActivity, "请先通过密码验证，获取版本号!", Toast.LENGTH_LONG).show()
                } else {
                    // Any receiver must read these exact extra keys. isoadmodel is always sent as
                    // true, and deviceId is sent as the device address.
                    val intent = Intent("action_watch_upgrade")
                    intent.putExtra("isoadmodel", true)
                    intent.putExtra("devicenumber", number)
                    intent.putExtra("deviceaddress", viewModel.deviceInfo?.deviceId)
                    intent.putExtra("deviceversion", viewModel.deviceInfo?.deviceVersion)
                    intent.putExtra("devicetestversion", viewModel.deviceInfo?.deviceTestVersion)
                    // The whole deviceInfo is logged just before the broadcast goes out.
                    LoggerUtil.v("${viewModel.deviceInfo}")
                    viewModel.mActivity.sendBroadcast(intent)
                }
            }
        }
    }

}
