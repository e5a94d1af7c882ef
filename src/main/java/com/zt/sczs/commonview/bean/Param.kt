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
    var familyId: Int? = null
    var userId: Int? = null
    var fromUserId: Int? = null

    /**
     * Builds the answer to a family invite or application (family, message, PASS or REJECT, the
     * user answered); type, ownerId and memberId stay empty.
     */
    class Builder {
        private val param = Param(null, "", 0, 0)
        fun familyId(familyId: Int?) = apply { param.familyId = familyId }
        fun msgId(msgId: Int) = apply { param.msgId = msgId }
        fun rst(rst: String) = apply { param.rst = rst }
        fun userId(userId: Int?) = apply { param.userId = userId }
        fun build(): Param = param
    }
}
