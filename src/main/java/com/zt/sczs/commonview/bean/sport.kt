/*
 * Holds one non-null integer count; two instances are equal when the counts match.
 */
package com.zt.sczs.commonview.bean

data class sport (
    val sport_num:Int
)
