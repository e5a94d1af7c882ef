/*
 * Describes one report image by URL and type code, with optional intervention text.
 */
package com.zt.sczs.commonview.bean

data class HealthReportUploadBean(
    val imgUrl: String,
    val imgType: Int,
    val intervention: String?
)
