/*
 * Immutable value holding a code string and a thirdType string.
 */
package com.zt.sczs.commonview.bean

data class CodeParamsBean(
        val code: String,
        val thirdType: String
)
