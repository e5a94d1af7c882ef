/*
 * Holds a total count alongside a list of news rows.
 */
package com.zt.sczs.commonview.bean

data class HealthBooksBean(
    val total: Int,
    val rows: List<NewsBean>
)
