package com.zt.sczs.commonview.bean

data class Param(
    var rst: String?,
    val type: String,
    val ownerId: Int,
    val memberId: Int
){
    /**
     * msgId is declared in the body, so equals, hashCode and copy ignore it.
     */
    var msgId:Int? = null
}
