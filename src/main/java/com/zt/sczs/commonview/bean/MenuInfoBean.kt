/*
 * Wraps a single menu info string in a value-compared data class.
 */
package com.zt.sczs.commonview.bean

data class MenuInfoBean(
    val menuInfo: String,
)
