/*
 * Serializable order record; every field has a default, so it can be built empty and filled in.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable
import java.math.BigDecimal

class OrderBean : Serializable {
    var id: String = ""

    /**
     * Both status fields are nullable but start as empty strings, not null.
     */
    var buyStatus: String? = ""

    var sellStatus: String? = ""

    var createTime: String? = null

    var mainImage: String? = null

    var productId: Int? = null

    var productName: String? = null

    var productNum: Int = 0

    var productPrice: BigDecimal? = null

    var productTotal: BigDecimal? = null

    var receivingAddress: String? = null

    var receivingName: String? = null

    var receivingTel: String? = null

    var remark: String? = null
}
