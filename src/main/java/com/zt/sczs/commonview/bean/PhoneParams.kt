/*
 * Pairs a phone number, fixed once set, with a changeable code.
 */
package com.zt.sczs.commonview.bean

data class PhoneParams(
    val phone: String,
    var code: String
)
