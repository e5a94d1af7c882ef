package com.zt.sczs.commonview.bean

/**
 * content is the HTML shown in a web view (help, guide, agreement).
 */
data class HtmlBean(val content: String)
