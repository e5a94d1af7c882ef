package com.zt.sczs.commonview.bean

/**
 * One day of blood pressure slots; targettime is that day as sent in the request.
 */
data class DetailsData(
    val targettime: String?,
    val detailsTime: List<BloodBean>?
)
