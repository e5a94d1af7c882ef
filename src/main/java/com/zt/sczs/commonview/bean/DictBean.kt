package com.zt.sczs.commonview.bean

import java.io.Serializable

/**
 * 功能描述:字典表
 */
data class DictBean(

    val dictCode: Int,
    val dictLabel: String,
    val dictValue: String,
    val default: Boolean,
    var mCheck :Boolean //是否选中
) : Serializable
