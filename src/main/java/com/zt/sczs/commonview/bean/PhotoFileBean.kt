package com.zt.sczs.commonview.bean

import java.io.Serializable

/**
功能：照片列表数据
 */
data class PhotoFileBean (
    val id: Int,
    val createTime: String,
    val imgType: Int,
    val userName: String,
    val imgUrl: String,
    val intervention: String?,
    var mCheck: Boolean,
    var phonenumber: String


):Serializable
