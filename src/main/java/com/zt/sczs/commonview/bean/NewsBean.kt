/*
 * Holds one news item; only photo is reassignable, the other fields stay fixed.
 */
package com.zt.sczs.commonview.bean

data class NewsBean(
        val id: Int,
        val title: String,
        val summarize: String,
        var photo: String,
        val author: String,
        val createTime: String,
        val content: String,
        val favoriteFlag: Boolean)
