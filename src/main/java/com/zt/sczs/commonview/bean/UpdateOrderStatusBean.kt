/*
 * Pairs an order id with a new status; only remark may be null.
 */
package com.zt.sczs.commonview.bean

data class UpdateOrderStatusBean(
        val id: String,
        val status: String,
        val remark: String?
)
