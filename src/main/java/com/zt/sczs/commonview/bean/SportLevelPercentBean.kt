/*
 * Holds five nullable values, one for each sport level from lv1 to lv5.
 */
package com.zt.sczs.commonview.bean

data class SportLevelPercentBean(
    val lv1: Float?,
    val lv2: Float?,
    val lv3: Float?,
    val lv4: Float?,
    val lv5: Float?
)
