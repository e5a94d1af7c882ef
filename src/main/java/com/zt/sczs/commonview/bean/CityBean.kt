/*
 * City record whose districts field nests a mutable list of AreaBean entries.
 */
package com.zt.sczs.commonview.bean

data class CityBean(
        val adcode: String,
        val name: String,
        val center: String,
        val level: String,
        val districts: MutableList<AreaBean>
)
