/*
 * Immutable record of title, image resource id, type and description.
 */
package com.zt.sczs.commonview.bean

data class EvalTypeBean(
    val title: String,
    val imgResId: Int,
    val type: String,
    val desc: String,
)
