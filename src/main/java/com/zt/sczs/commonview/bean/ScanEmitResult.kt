/*
 * Pairs a status code with the blood sugar records from a scan.
 */
package com.zt.sczs.commonview.bean

data class ScanEmitResult(
    val code: Int,
    val result: List<BloodSugarEmitBean>,
)
