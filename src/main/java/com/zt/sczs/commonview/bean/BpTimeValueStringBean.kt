/*
 * One reading as nullable time, value and unit strings plus a nullable integer level.
 */
package com.zt.sczs.commonview.bean

data class BpTimeValueStringBean(val time: String?, val value: String?, val unit: String?, val lv: Int?)
