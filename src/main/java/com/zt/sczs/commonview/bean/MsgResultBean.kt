/*
 * Holds one message record; only mCheck, readStatus and param can change after construction.
 */
package com.zt.sczs.commonview.bean

data class MsgResultBean(
        var mCheck: Boolean = false,
        val createTime: String,
        val id: Int,
        val type: String,
        val title: String,
        val content: String,
        var readStatus: Int,
        var param: String?
)
