/*
 * Holds one high and one low value tied to a single time string.
 */
package com.zt.sczs.commonview.bean

data class HightLowTimeBean(
    val highValue: Int,
    val lowValue: Int,
    val time: String
)
