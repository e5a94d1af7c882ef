/*
 * Immutable value for one area, where the code, name, center and level are all kept as strings.
 */
package com.zt.sczs.commonview.bean

data class AreaBean(
    val adcode: String,
    val name: String,
    val center: String,
    val level: String,
)
