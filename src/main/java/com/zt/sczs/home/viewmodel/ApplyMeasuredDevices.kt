/*
 * Fills the view model's device name list from a fetched list and moves the currently connected
 * BLE device's name to the front. It then stores that name as the selected device and shows it in
 * the device label.
 */
package com.zt.sczs.home.viewmodel

import com.jalroto.ble.BleMainProxy
import com.zt.sczs.home.databinding.ActivityHeartrateBinding
import java.util.Collections

/**
 *
 *@Desc :获取到测量设备之后，在这里处理示例化逻辑
 */
internal suspend fun HeartRateViewModel.applyMeasuredDevices(list: List<String>?) {
    // The list is cleared first, so a null or empty input leaves no stale names behind.
    deviceNames.clear()
    if (list != null && list!!.isNotEmpty()) {
        var curDevice = 0
        for ((index, deviceName) in list.withIndex()) {
            if (BleMainProxy.BLE_CUR_CONNECT != null) {
                if (BleMainProxy.BLE_CUR_CONNECT?.getLEName() == deviceName) {
                    curDevice = index
                    break
                }
            }
        }
        // If no name matches the connected device, curDevice stays 0 and the swap does nothing.
        // With ["A","B","C"] and B connected, the list becomes ["B","A","C"].
        Collections.swap(list, curDevice, 0)
        selectDeviceName = list!![0]
        mBinding.tvDevice.text = "设备:" + list!![0]
        for (deviceName in list) {
            deviceNames.add(deviceName)
        }
    } else {
        mBinding.tvDevice.text = "暂无设备"
    }
}
