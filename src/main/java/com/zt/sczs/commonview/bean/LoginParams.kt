/*
 * Immutable pair of phone and code strings, and data class equality compares both.
 */
package com.zt.sczs.commonview.bean

data class LoginParams(val phone: String, val code: String)
