package com.zt.sczs.commonview.bean

import java.io.Serializable

/**
 * 收货地址. Passed between screens under "data", so Serializable. defaultAddr is 1 for the
 * default address, 0 otherwise.
 */
data class ReceiveAddressBean(
    var id: Int? = null,
    var userId: Int? = null,
    var name: String? = null,
    var tel: String? = null,
    var region: String? = null,
    var address: String? = null,
    var defaultAddr: Int = 0
) : Serializable
