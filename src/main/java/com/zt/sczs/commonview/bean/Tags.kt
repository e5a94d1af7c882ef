/*
 * Pairs a user id with a device name, and both values are required and non-null.
 */
package com.zt.sczs.commonview.bean

data class Tags(
    //用户id
    var userId: String,
    //设备名称
    var device: String
)
