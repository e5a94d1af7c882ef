/*
 * Response shape holding a status string and a mutable list of districts.
 */
package com.zt.sczs.commonview.bean

data class GaodeMapResultDataBean(
    val status: String,
    val districts: MutableList<CountryeBean>
)
