/*
 * Immutable value grouping a device's id, name and type with a phone MAC address.
 */
package com.zt.sczs.commonview.bean

data class AmsuDeviceParams(
    val deviceId: String,
    val deviceName: String,
    val phoneMac: String,
    val deviceType: String,
)
