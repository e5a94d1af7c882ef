/*
 * Immutable record of a time, a rate held as text, and lv.
 */
package com.zt.sczs.commonview.bean

data class FiveHeartBean(
    val time: String,
    val rateValue: String,
    val lv: Int,)
