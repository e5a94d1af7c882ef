package com.zt.sczs.commonview.bean

/**
 * hours and minute are nullable; treat null apart from zero when displaying.
 */
data class SleepItemBean(
    val color: Int,//显示颜色
    val title: String,//标题
    val hours: Int?,//小时
    val minute: Int?,//分钟
    val wakeCount: Int?,
    val type: String,//浅睡/深度/清醒
    val sleepValue: Float?,//睡眠判别指数
)
