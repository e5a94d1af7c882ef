/*
 * Pairs an integer count with an optional reference value and update time.
 */
package com.zt.sczs.commonview.bean

data class device (
    val count_num:Int,
    val reference_value:String?,
    val update_time:String?
)
