/*
 * Wraps one integer id in a data class.
 */
package com.zt.sczs.commonview.bean

data class IdParams(
    val id: Int
)
