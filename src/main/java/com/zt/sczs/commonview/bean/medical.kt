/*
 * A single integer count that cannot be null, compared by value.
 */
package com.zt.sczs.commonview.bean

data class medical (
    val medical_num:Int
)
