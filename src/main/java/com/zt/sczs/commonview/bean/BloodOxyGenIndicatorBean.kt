package com.zt.sczs.commonview.bean

/**
 * Data class equality covers all nine fields, including the marks and doc lists.
 */
data class BloodOxyGenIndicatorBean(
    //标题
    val title: String,
    //描述
    val desc: String,
    //参值
    val referenceValue: String,
    //最大进度
    val maxProgress: Float,
    //当前进度
    val currentProgress: Float,
    //刻度
    val marks: List<Float>,
    //进度颜色
    val progressColor: Int,
    //建议
    val doc: ArrayList<DocBean>,
    //单位
    val unit: String



)
