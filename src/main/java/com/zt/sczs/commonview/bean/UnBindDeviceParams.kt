/*
 * Pairs a device id with its device type; neither may be null.
 */
package com.zt.sczs.commonview.bean

data class UnBindDeviceParams(
    val deviceId: String,
    val deviceType: String
)
