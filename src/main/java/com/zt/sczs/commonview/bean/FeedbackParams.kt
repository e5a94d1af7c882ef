/*
 * Immutable pair of feedback text and a URL, both non-null.
 */
package com.zt.sczs.commonview.bean

data class FeedbackParams(//上传的一些参数
    val content: String,
    val url: String
)
