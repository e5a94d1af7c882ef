/*
 * Both fields are non-null strings, so finger_num is text rather than an integer.
 */
package com.zt.sczs.commonview.bean

  data class finger (
    val finger_num:String,
    val record_date:String,
)
