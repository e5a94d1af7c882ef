/*
 * Holds a type label with its start and end times, all kept as strings.
 */
package com.zt.sczs.commonview.bean

data class TypeStartEndTimeBean(
        var type:String,
        var startTime:String,
        var endTime:String
)
