package com.zt.sczs.commonview.bean

enum class BleBindState {
    UNBIND, //未绑定
    BINDED, //已绑定
    /**
     * This is separate from BINDED, so a device bound to another user is not treated as unbound.
     */
    OTHERBINDED //已被其他人绑定

}
