package com.zt.sczs.commonview.constant

/**
 * Extra keys sent with the watch routes; each value equals its meaning in camelCase and must stay
 * distinct.
 */
object RouterKey {

    // 手表名称
    const val REAL_NAME = "realName"

    // 手表蓝牙地址
    const val BD_ADDRESS = "bdAddress"

    // 手表MAC地址
    const val DEVICE_MAC_ADDRESS = "deviceMacAddress"
}
