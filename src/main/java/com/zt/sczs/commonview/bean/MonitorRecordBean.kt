/*
 * One monitoring reading: nullable type, numeric value and time string.
 */
package com.zt.sczs.commonview.bean

data class MonitorRecordBean(val type: String?, val value: Double, val time: String)
