/*
 * Immutable value pairing a list of device strings with one shared device type.
 */
package com.zt.sczs.commonview.bean

data class AmusParamsBean(
    val devices: List<String>,
    val deviceType: String,
)
