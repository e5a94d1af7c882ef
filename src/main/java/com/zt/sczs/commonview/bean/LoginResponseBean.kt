/*
 * Immutable login result in which userId and token are required, while phone and code may be null.
 */
package com.zt.sczs.commonview.bean

data class LoginResponseBean(val userId: String, val phone: String?, val code: String?, val token: String)
