/*
 * Mutable name, value and type strings with an integer status, and equality compares all four.
 */
package com.zt.sczs.commonview.bean

data class MeasureBean(var name: String, var value: String, var type: String, var status: Int)
