/*
 * Same fields as CityBean, but districts nests ProvinceBean entries instead.
 */
package com.zt.sczs.commonview.bean

data class CountryeBean(
        val adcode: String,
        val name: String,
        val center: String,
        val level: String,
        val districts: MutableList<ProvinceBean>
)
