/*
 * Saves the given device parameters on the view model and, when present, fills the device name,
 * MAC and version text views from them.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.DeviceParams

internal suspend fun BraceletDetailViewModel.bindDeviceInfo(params: DeviceParams?) {
    // Assigned even when null, which clears deviceInfo while the text views keep their previous
    // values.
    deviceInfo = params
    params?.let {
        mBinding.tvDeviceName.text = it.deviceName ?:""
        mBinding.tvDeviceMac.text = "MAC: ${it.deviceId}"

        mBinding.tvDeviceVersion.text = "版本：${it.deviceVersion}-${it.deviceNumber}"

        mBinding.tvDversion.text = "${it.deviceVersion}"
    }
}
