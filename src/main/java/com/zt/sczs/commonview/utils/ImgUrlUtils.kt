/*
 * Passes a relative URL through unchanged, turning null into an empty string.
 */
package com.zt.sczs.commonview.utils

object ImgUrlUtils {
    @JvmStatic
    fun join(relativeUrl: String?): String {
        return relativeUrl ?: ""
    }
}
