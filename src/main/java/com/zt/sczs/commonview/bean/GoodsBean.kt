/*
 * Product record with a BigDecimal price, where only productTitle may be null.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Any property added here must itself be serializable, or writing an instance fails.
 */
data class GoodsBean(
    val id: Int,
    val createTime: String,
    val productName: String,
    val price: BigDecimal,
    val mainImage: String,
    val productDesc: String,
    val deliveryTime: String,
    val serverInfo: String,
    val publishStatus: Int,
    val productType: String,
    val productTitle: String?
) : Serializable
