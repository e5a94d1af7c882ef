/*
 * Holds nullable step, calorie and distance values for one sport index.
 */
package com.zt.sczs.commonview.bean

data class SportIndexBean(
    val stepValue: Float?,
    val calValue: Float?,
    val disValue: Float?,
)
