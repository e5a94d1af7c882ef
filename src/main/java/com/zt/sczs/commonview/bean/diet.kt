/*
 * A single non-null integer count; the data class supplies equality and copy.
 */
package com.zt.sczs.commonview.bean

data class  diet(
    val diet_num:Int
)
