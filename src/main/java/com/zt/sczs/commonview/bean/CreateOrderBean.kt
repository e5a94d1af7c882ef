/*
 * Immutable order fields: product id and count, plus receiving name, tel, address and a remark.
 */
package com.zt.sczs.commonview.bean

data class CreateOrderBean(
        val productId: Int,
        val receivingName: String, //收货人
        val receivingTel: String,
        val receivingAddress: String,
        val productNum: Int,  //商品库存/数量
        val remark: String
)
