/*
 * Saves a received deviceId as the watch MAC through UserUtils, then runs the view model's
 * connection check.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.utils.UserUtils

class WatchDeviceHandler(private val model: HomeViewModel) {
    fun handle(it: DeviceParams?) {
        if (it?.deviceId != null) {
            it.deviceId?.let { macAddress ->
                UserUtils.setWatchMac(macAddress)
                model.connCheckAction()
            }
        } else {
            // Null params or a null deviceId leave the stored MAC unchanged, but the check still
            // runs.
            model.connCheckAction()
        }
    }
}
