/*
 * Bundles a user's profile with nullable doctor and report lists; height and weight are strings.
 */
package com.zt.sczs.commonview.bean

data class UserReportsInfoBean(
        val userName: String,
        val age: Int,
        val height: String,
        val weight: String,
        val sex: String,
        val phoneNumber: String,
        val doctors: List<DoctorBean>?,
        val reports: List<LastReportBean>?
)
