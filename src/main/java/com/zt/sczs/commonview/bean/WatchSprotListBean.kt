package com.zt.sczs.commonview.bean

//运动计划列表
data class WatchSprotListBean(
    val time: String,
    val sumValue: Float,
    val `value`: List<MySportModelOriginHeadData>
)
