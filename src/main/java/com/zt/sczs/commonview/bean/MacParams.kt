/*
 * Immutable grouping of a list of device strings with a single device type string.
 */
package com.zt.sczs.commonview.bean

data class MacParams(val devices: List<String>, val deviceType: String)
