package com.zt.sczs.commonview.bean

/**
 * Names of the devices whose heart rate is queried; empty asks for none in particular.
 */
data class InfluxqlBody(val devices: List<String>)
