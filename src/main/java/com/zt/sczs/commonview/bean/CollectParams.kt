/*
 * Immutable value pairing a type string with an integer favoriteId.
 */
package com.zt.sczs.commonview.bean

data class CollectParams(
        val type: String,
        val favoriteId: Int
)
