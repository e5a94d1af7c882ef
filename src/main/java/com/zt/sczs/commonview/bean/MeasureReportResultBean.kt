/*
 * One report result entry; only toggle is mutable, defaulting to false.
 */
package com.zt.sczs.commonview.bean

data class MeasureReportResultBean(
    val code: String, val codeName: String,
    val codeValue: String, val name: String?, val dimension: String?,
    val dimensionValue: String?, val resultDesc: String, var toggle: Boolean = false)
