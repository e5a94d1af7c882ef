/*
 * Immutable file name and URL pair, compared by value.
 */
package com.zt.sczs.commonview.bean

data class FileBean(
    val fileName: String,
    val url:String
)
