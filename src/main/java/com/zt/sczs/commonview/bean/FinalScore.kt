/*
 * Every field is a val initialised to null, so only reflection can fill it.
 */
package com.zt.sczs.commonview.bean

class FinalScore {
    val scoreTotal: Float? = null
    val scoreLevel: Int? = null
    val scoreRstExplain: String? = null
    val scoreRstAdvice: String? = null
}
