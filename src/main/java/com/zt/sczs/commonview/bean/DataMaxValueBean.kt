/*
 * Pairs an optional InfluxData list with an optional Float maximum value; both may be null.
 */
package com.zt.sczs.commonview.bean

data class DataMaxValueBean(val data :List<InfluxData>?,
                            val maxValue : Float?)
