/*
 * Immutable record of an id with a start time, a device name and a phone file name, none of them
 * nullable.
 */
package com.zt.sczs.commonview.bean

data class LastUnMeasureCompleteBean(
    val id: Int,
    val startTime: String,
    val deviceName: String,
    val phoneFileName: String
)
