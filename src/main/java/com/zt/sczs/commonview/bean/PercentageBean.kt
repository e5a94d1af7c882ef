/*
 * Pairs an integer value with its percentage as a float.
 */
package com.zt.sczs.commonview.bean

data class PercentageBean(
    var value: Int,
    var percentage: Float
)
